/*
 * Keeps a per-world set of positions recorded as player-placed, saved as a list of packed longs
 * under "logs". BlockMixin adds to it, EvleMex and TreeDetection query it, and EvleMex removes
 * positions as blocks are broken. get returns the instance stored under one fixed key, so all
 * callers in a world share it.
 */
package me.evlemex;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2503;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class PlayerPlacedLogsState extends class_18 {
    private final Set<class_2338> placedLogs = new HashSet<>();
    
    public static final class_18.class_8645<PlayerPlacedLogsState> TYPE = new class_18.class_8645<>(
            PlayerPlacedLogsState::new,
            PlayerPlacedLogsState::fromNbt,
            class_4284.field_19212
    );

    public void add(class_2338 pos) {
        placedLogs.add(pos.method_10062());
        method_80();
    }

    public void remove(class_2338 pos) {
        // method_80 runs only when the position was present, so breaking the many blocks never
        // recorded leaves the state untouched.
        if (placedLogs.remove(pos)) {
            method_80();
        }
    }

    public boolean isPlayerPlaced(class_2338 pos) {
        return placedLogs.contains(pos);
    }

    public static PlayerPlacedLogsState get(class_3218 world) {
        return world.method_17983().method_17924(TYPE, "smart_tree_feller_placed");
    }

    public static PlayerPlacedLogsState fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        PlayerPlacedLogsState state = new PlayerPlacedLogsState();
        // Type 4 selects long tags, matching the class_2503 entries that method_75 writes. Each
        // long is unpacked with method_10092, the inverse of method_10063.
        class_2499 list = nbt.method_10554("logs", 4);
        for (int i = 0; i < list.size(); i++) {
            state.placedLogs.add(class_2338.method_10092(((class_2503)list.method_10534(i)).method_10699()));
        }
        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (class_2338 pos : placedLogs) {
            list.add(class_2503.method_23251(pos.method_10063()));
        }
        nbt.method_10566("logs", list);
        return nbt;
    }
}
