// The start: does the host's part (Fabric Loader, Mixin's woven call, Iris) and no more.
package dev.utopia.nametagshadowfix;

import dev.utopia.nametagshadowfix.mixin.EntityRendererMixin;
import net.irisshaders.iris.shadows.ShadowRenderingState;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Example {

	public static void main(String[] args) throws Exception {
		// Runs the client entrypoint first, as the loader would before any rendering.
		new NametagShadowFix().onInitializeClient();
		// These parameter types must match the handler's declared signature exactly, or
		// getDeclaredMethod throws NoSuchMethodException.
		var handler = EntityRendererMixin.class.getDeclaredMethod("nametag_shadow_fix$suppressInShadowPass",
				class_1297.class, class_2561.class, class_4587.class, class_4597.class, int.class, CallbackInfo.class);
		handler.setAccessible(true);
		for (boolean shadowPass : new boolean[] {false, true}) {
			ShadowRenderingState.rendering = shadowPass;
			// A fresh cancellable callback each pass, so a cancel in one pass never carries into
			// the next.
			CallbackInfo ci = new CallbackInfo("renderLabelIfPresent", true);
			// Calls the handler directly, with an empty anonymous subclass as the receiver.
			handler.invoke(new EntityRendererMixin<>() {},
					new class_1297(), new class_2561(), new class_4587(), new class_4597(), 15, ci);
			System.out.println((shadowPass ? "shadow" : "main") + " pass: nametag " + (ci.isCancelled() ? "skipped" : "drawn"));
		}
	}
}
