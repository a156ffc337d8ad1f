/*
 * Picks the positions to fell for a broken block by a bounded breadth-first search through
 * connected blocks matching class_3481.field_15475. It then rejects the result when it is wide and
 * flat or, with requireLeaves, has no field_15503 block near its top. An empty list tells EvleMex
 * to break only the one block; otherwise startPos, when it matches, comes first and the rest
 * follow search order.
 */
package me.evlemex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

public class TreeDetection {
    
    public static List<class_2338> findTree(class_3218 world, class_2338 startPos, ModConfig config, 
                                           PlayerPlacedLogsState placedState) {
        
        if (config.ignorePlayerPlacedLogs && placedState.isPlayerPlaced(startPos)) {
            return Collections.emptyList();
        }
        
        List<class_2338> logs = new ArrayList<>();
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();
        
        queue.add(startPos);
        visited.add(startPos);
        
        int highestY = startPos.method_10264();
        int minX = startPos.method_10263();
        int maxX = startPos.method_10263();
        int minZ = startPos.method_10260();
        int maxZ = startPos.method_10260();
        
        // Breadth-first search from the start. The visited cap bounds work; each log queues at most
        // fourteen neighbours, so it never ends the search before maxLogs logs are found.
        while (!queue.isEmpty() && visited.size() < config.maxLogs * 15) {
            class_2338 pos = queue.poll();
            class_2680 state = world.method_8320(pos);
            
            if (!state.method_26164(class_3481.field_15475)) {
                continue;
            }
            
            // Recorded player-placed blocks act as walls: the search neither collects nor passes
            // through them, so a placed bridge does not join two trees.
            if (config.ignorePlayerPlacedLogs && placedState.isPlayerPlaced(pos)) {
                continue;
            }
            
            int dx = Math.abs(pos.method_10263() - startPos.method_10263());
            int dz = Math.abs(pos.method_10260() - startPos.method_10260());
            
            // The range is a square around the start with no vertical limit. With
            // maxHorizontalRange 5, a log at dx 5, dz 5 is kept and one at dx 6 is skipped.
            if (dx > config.maxHorizontalRange || dz > config.maxHorizontalRange) {
                continue;
            }
            
            logs.add(pos);
            
            if (pos.method_10264() > highestY) {
                highestY = pos.method_10264();
            }
            
            minX = Math.min(minX, pos.method_10263());
            maxX = Math.max(maxX, pos.method_10263());
            minZ = Math.min(minZ, pos.method_10260());
            maxZ = Math.max(maxZ, pos.method_10260());
            
            // Stopping here keeps the list at exactly maxLogs, and the queue is dropped, so
            // further logs stay standing.
            if (logs.size() >= config.maxLogs) {
                break;
            }
            
            // Same level, one above and one below, each with its four horizontal sides
            class_2338[] neighbors = {
                pos.method_10084(),
                pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067(),
                pos.method_10084().method_10095(), pos.method_10084().method_10072(),
                pos.method_10084().method_10078(), pos.method_10084().method_10067(),
                pos.method_10074(),
                pos.method_10074().method_10095(), pos.method_10074().method_10072(),
                pos.method_10074().method_10078(), pos.method_10074().method_10067()
            };
            
            for (class_2338 neighbor : neighbors) {
                if (!visited.contains(neighbor)) {
                    visited.add(neighbor);
                    queue.add(neighbor);
                }
            }
        }
        
        if (logs.isEmpty()) {
            return Collections.emptyList();
        }
        
        // Width is the larger of the x and z spans, and height is measured up from the start, not
        // from the lowest log. Logs spanning x 0 to 6 with the top two above the start give width
        // 6 and height 2; since 6 > 4 and 6 > 3, they are rejected. A straight trunk has width 0
        // and passes.
        int width = Math.max(maxX - minX, maxZ - minZ);
        int height = highestY - startPos.method_10264();
        
        // Wide, flat log structures are treated as buildings rather than trees
        if (width > height + 2 && width > 3) {
            return Collections.emptyList();
        }
        
        if (config.requireLeaves) {
            boolean foundLeaves = false;
            for (class_2338 logPos : logs) {
                // Only logs within two blocks of the top are tested: with highestY 70, that means
                // logs at y 68 to 70.
                if (logPos.method_10264() >= highestY - 2) {
                    if (hasNearbyLeaves(world, logPos, config.maxCanopyRadius)) {
                        foundLeaves = true;
                        break;
                    }
                }
            }
            if (!foundLeaves) {
                return Collections.emptyList();
            }
        }
        
        return logs;
    }
    
    private static boolean hasNearbyLeaves(class_3218 world, class_2338 pos, int radius) {
        // Scans a box from two below to five above, 2r+1 blocks wide in x and z. Radius 3 means 49
        // × 8 = 392 block reads per tested log, stopping at the first field_15503 match.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -2; y <= 5; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 checkPos = pos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(checkPos);
                    if (state.method_26164(class_3481.field_15503)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
