// Stand-in for Fabric Loader's environment annotation (stubs/: not the real loader).
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
