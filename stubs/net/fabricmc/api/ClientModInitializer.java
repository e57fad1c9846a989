// Stand-in for Fabric Loader's client entrypoint type (stubs/: not the real loader).
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
