/*
 * Suppresses entity name labels while Iris renders its shadow pass: a hook at the start of
 * renderLabelIfPresent cancels the call whenever the helper reports a shadow pass. The helper
 * resolves Iris's static check once and caches it, and returns false when Iris is absent or
 * anything fails, so labels then draw normally.
 */
package dev.utopia.nametagshadowfix.mixin;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {

	@Unique
	private static MethodHandle IRIS_SHADOW_CHECK;

	@Unique
	private static boolean IRIS_CHECKED = false;

	// Iris is optional, so its shadow-pass check is looked up reflectively once.
	@Unique
	private static boolean isRenderingShadows() {
		if (!IRIS_CHECKED) {
			// Set before the lookup so a missing Iris is probed only once, not on every label.
			IRIS_CHECKED = true;
			try {
				Class<?> cls = Class.forName("net.irisshaders.iris.shadows.ShadowRenderingState");
				IRIS_SHADOW_CHECK = MethodHandles.lookup().findStatic(
						cls, "areShadowsCurrentlyBeingRendered",
						MethodType.methodType(boolean.class));
			} catch (Exception e) {
				IRIS_SHADOW_CHECK = null;
			}
		}
		if (IRIS_SHADOW_CHECK == null) return false;
		try {
			// The boolean cast makes the call site match the handle's exact no-argument boolean
			// type, which invokeExact requires.
			return (boolean) IRIS_SHADOW_CHECK.invokeExact();
		} catch (Throwable e) {
			return false;
		}
	}

	@Inject(method = "renderLabelIfPresent", at = @At("HEAD"), cancellable = true)
	private void nametag_shadow_fix$suppressInShadowPass(
			T entity,
			class_2561 text,
			class_4587 matrices,
			class_4597 vertexConsumers,
			int light,
			CallbackInfo ci) {

		if (isRenderingShadows()) {
			ci.cancel();
		}
	}
}
