/*
 * Resolves one boolean query on the Iris API once, when the class loads, into a handle already
 * bound to the API instance. Calls then go through that handle. If the class is absent or any
 * lookup step throws, the handle stays null and every query answers false, so callers never see an
 * exception.
 */
package net.valvivo.furniture.client.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// Looks up the Iris API reflectively so the mod runs without Iris installed.
@Environment(EnvType.CLIENT)
public final class ShaderPackHelper {
    private static final MethodHandle SHADOW_PASS = find("isRenderingShadowPass");

    private ShaderPackHelper() {
    }

    public static boolean isRenderingShadowPass() {
        return call(SHADOW_PASS);
    }

    private static boolean call(MethodHandle handle) {
        if (handle == null) {
            return false;
        }
        try {
            return (boolean) handle.invoke();
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static MethodHandle find(String name) {
        try {
            Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Object instance = lookup.findStatic(api, "getInstance", MethodType.methodType(api)).invoke();
            // bindTo fixes the receiver, so the returned handle takes no arguments and call() can
            // invoke it bare.
            return lookup.findVirtual(api, name, MethodType.methodType(boolean.class)).bindTo(instance);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
