// Stand-in for the Iris shaders mod; the host sets the flag during its shadow pass.
package net.irisshaders.iris.shadows;

public class ShadowRenderingState {
	public static boolean rendering;

	public static boolean areShadowsCurrentlyBeingRendered() {
		return rendering;
	}
}
