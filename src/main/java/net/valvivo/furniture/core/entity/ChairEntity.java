/*
 * Holds a seat block and a return block for a rider, and removes itself through method_31472 once
 * method_5782 is false and field_9236 is false. Callers set both positions with setSeat after
 * construction. Until then both are null, and method_24829 falls back to the superclass result.
 */
package net.valvivo.furniture.core.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2945;
import net.minecraft.class_3231;

import org.jetbrains.annotations.NotNull;

public class ChairEntity extends class_1297 {
    private class_2338 seat;
    private class_2338 returnPos;

    public ChairEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void setSeat(class_2338 seat, class_2338 returnPos) {
        this.seat = seat;
        this.returnPos = returnPos;
    }

    public class_2338 getSeat() {
        return seat;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && !this.method_5782()) {
            this.method_31472();
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {

    }

    @Override
    public @NotNull class_243 method_24829(class_1309 passenger) {
        // Removes itself first, then picks the exit point. For a class_1657 with a returnPos, x
        // and z are centred on that block, so (3, 64, -2) gives (3.5, 64.0, -1.5).
        this.method_31472();
        if (passenger instanceof class_1657 && this.returnPos != null) {
            return new class_243(this.returnPos.method_10263() + 0.5, this.returnPos.method_10264(), this.returnPos.method_10260() + 0.5);
        }
        return super.method_24829(passenger);
    }

    /**
     * Both tag methods have empty bodies, so seat and returnPos are never read from or written to
     * the tag.
     */
    @Override
    protected void method_5749(class_2487 nbt) {

    }

    @Override
    protected void method_5652(class_2487 nbt) {

    }

    @Override
    public class_2596<class_2602> method_18002(class_3231 serverEntity) {
        return new class_2604(this, serverEntity);
    }
}
