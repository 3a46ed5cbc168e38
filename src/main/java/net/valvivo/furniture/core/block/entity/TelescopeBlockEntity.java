package net.valvivo.furniture.core.block.entity;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The telescope's tube: who is looking through it, and the angles the renderer eases the tube
 * towards. The user is sent to clients but not saved, so a reloaded telescope has none.
 */
public class TelescopeBlockEntity extends class_2586 {
    @Nullable
    private UUID user;
    // Render state, kept here by TelescopeRenderer.
    public float renderYaw;
    public float renderPitch;
    public long lastRenderNanos;
    public long inactiveSinceNanos;

    public TelescopeBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.TELESCOPE_BLOCK_ENTITY.get(), pos, state);
    }

    @Nullable
    public UUID getUser() {
        return user;
    }

    /** Sets who looks through the telescope (null for nobody), with {@link TelescopeBlock#ACTIVE} to match. */
    public void setUser(@Nullable UUID user) {
        this.user = user;
        class_2680 state = field_11863.method_8320(field_11867);
        if (state.method_26204() instanceof TelescopeBlock && state.method_11654(TelescopeBlock.ACTIVE) != (user != null)) {
            field_11863.method_8652(field_11867, state.method_11657(TelescopeBlock.ACTIVE, user != null), 3);
        }
        method_5431();
        field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        user = tag.method_10545("User") ? tag.method_25926("User") : null;
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.class_7874 provider) {
        class_2487 tag = new class_2487();
        if (user != null) tag.method_25927("User", user);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
