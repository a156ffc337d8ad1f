/*
 * Fells a whole tree on the server when a player breaks one log, in place of the single-block
 * break. onInitialize loads ModConfig and registers a before-break callback. The callback runs
 * through early exits: client world, non-class_3222 player, mod or session switch off, sneak
 * bypass, a block outside class_3481.field_15475, a missing class_1743 tool, or a player-placed
 * start. If none of these apply, it asks TreeDetection.findTree for positions and passes them to
 * fellTree. The session flag is shared with EvleMexClient through toggleMod and isModEnabled.
 */
package me.evlemex;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public class EvleMex implements ModInitializer {
    public static ModConfig config;
    /**
     * EvleMexClient's tick handler flips this flag, and the break callback reads it, possibly on
     * another thread. Volatile makes each flip visible to the reader without locking.
     */
    private static volatile boolean modEnabledInSession = true;
    
    public static void toggleMod() {
        modEnabledInSession = !modEnabledInSession;
    }
    
    public static boolean isModEnabled() {
        return modEnabledInSession;
    }
    
    @Override
    public void onInitialize() {
        config = ModConfig.load();
        // The flag is reset from config at every start, so a toggle is never saved and lasts only
        // for this run.
        modEnabledInSession = config.enabledByDefault;
        
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (world.field_9236 || !(player instanceof class_3222 serverPlayer)) {
                // Returning true lets the normal single-block break go ahead, and every exit that
                // declines to fell uses it.
                return true;
            }
            
            if (!config.enableMod || !modEnabledInSession) {
                return true;
            }
            
            if (config.allowSneakBypass && player.method_5715()) {
                return true;
            }
            
            if (!state.method_26164(class_3481.field_15475)) {
                PlayerPlacedLogsState.get((class_3218)world).remove(pos);
                return true;
            }
            
            class_1799 tool = player.method_6047();
            if (config.requireAxe && !(tool.method_7909() instanceof class_1743)) {
                PlayerPlacedLogsState.get((class_3218)world).remove(pos);
                return true;
            }
            
            PlayerPlacedLogsState placedState = PlayerPlacedLogsState.get((class_3218)world);
            if (config.ignorePlayerPlacedLogs && placedState.isPlayerPlaced(pos)) {
                placedState.remove(pos);
                return true;
            }
            
            List<class_2338> treeLogs = TreeDetection.findTree((class_3218)world, pos, config, placedState);
                    
            if (!treeLogs.isEmpty()) {
                // The whole tree, including this block, is broken by fellTree, so cancel the vanilla break
                fellTree((class_3218)world, serverPlayer, treeLogs, tool);
                return false;
            }
            
            placedState.remove(pos);
            return true;
        });
    }
    
    private void fellTree(class_3218 world, class_3222 player, List<class_2338> logs, class_1799 tool) {
        boolean hadTool = !tool.method_7960();
        for (class_2338 logPos : logs) {
            if (tool.method_7960() && config.requireAxe) break;
            
            world.method_8651(logPos, true, player);
            PlayerPlacedLogsState.get(world).remove(logPos);
            
            if (!player.method_7337()) {
                tool.method_7970(1, player, class_1304.field_6173);
                
                player.method_7322(config.exhaustionPerLog);
            }
            
            // Once a held tool is used up, the rest of the list stays standing: with twelve logs
            // and a tool that empties on the fifth, logs six to twelve remain. An empty hand at
            // the start sets hadTool false, so with requireAxe off every log falls.
            if (hadTool && tool.method_7960()) break;
        }
    }
}
