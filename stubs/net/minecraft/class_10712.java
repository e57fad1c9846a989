// Stand-in for a Minecraft tooltip display component (stubs/: not the real game): only passed through.
package net.minecraft;

public interface class_10712 {
}
