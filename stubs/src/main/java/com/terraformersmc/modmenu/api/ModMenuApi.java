// Stand-in for Mod Menu's ModMenuApi ("modmenu" entrypoint), so the mod builds and runs here.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
