/*
 * Client entry point whose only startup work is logging one info line through the shared static
 * logger.
 */
package dev.utopia.nametagshadowfix;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NametagShadowFix implements ClientModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("nametag_shadow_fix");

	@Override
	public void onInitializeClient() {
		LOGGER.info("[NametagShadowFix] Loaded — nametag ghost suppression active.");
	}
}
