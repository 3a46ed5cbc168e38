// Stand-in for Cloth Config AutoConfig's ConfigData, so the mod builds and runs here.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
