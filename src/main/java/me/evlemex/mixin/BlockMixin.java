/*
 * Records in PlayerPlacedLogsState, on the server, each block placed through class_2248's onPlaced
 * hook that matches class_3481.field_15475.
 */
package me.evlemex.mixin;

import me.evlemex.PlayerPlacedLogsState;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public class BlockMixin {
    
    /**
     * Runs at the head of every block's placement hook, so every placed log is recorded.
     */
    @Inject(method = "onPlaced", at = @At("HEAD"))
    private void onPlaced(class_1937 world, class_2338 pos, class_2680 state, 
                         class_1309 placer, class_1799 itemStack, CallbackInfo ci) {
        // Client worlds are skipped, and the pattern binds the class_3218 that
        // PlayerPlacedLogsState.get needs. placer is never inspected, so an entry is made whatever
        // placer is, including null.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            if (state.method_26164(class_3481.field_15475)) {
                PlayerPlacedLogsState.get(serverWorld).add(pos);
            }
        }
    }
}
