// Plays Fabric Loader's, Mixin's and the game's part, since Minecraft can't run here: starts the
// entrypoints of fabric.mod.json, calls the mixins' onPlaced handlers after each placement, as the
// weaving into Block.onPlaced would, and plays a short scene in a stand-in world.
package example;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExampleHost {
    public static final class_2680 LOG = new class_2680(class_3481.field_15475);
    public static final class_2680 LEAVES = new class_2680(class_3481.field_15503);
    private static final Map<Object, Method> PLACE_HOOKS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222();
        class_2338 base = new class_2338(0, 64, 0);
        growTree(world, base, 5);
        System.out.println("A tree grows: " + logs(world) + " logs");

        player.mainHand = new class_1799(new class_1743(), 250);
        place(world, player, base.method_10078(), LOG);
        breakBlock(world, player, base.method_10078());
        System.out.println("The player places a log beside it and breaks it: " + logs(world) + " logs stand");

        breakBlock(world, player, base);
        System.out.println("The player breaks the bottom log with an axe: " + logs(world) + " logs left, axe damage "
                + player.mainHand.damage + ", exhaustion " + player.exhaustion);

        for (int i = 0; i < 2; i++) {
            System.out.println("G is pressed:");
            class_304.press(GLFW.GLFW_KEY_G);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(new class_310());
        }
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (String kind : new String[] {"main", "client"}) {
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                // Runs main and client entrypoints alike in one process, whereas the loader runs
                // client entrypoints only on a client.
                Object init = Class.forName(entry.getAsString()).getConstructor().newInstance();
                if (init instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) init).onInitializeClient();
                }
            }
        }
        // Reads only the first mixin config. Instead of merging each mixin into Block, it keeps an
        // instance of the mixin and its onPlaced method to call by reflection.
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        for (JsonElement name : mixins.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
            Method hook = mixin.getDeclaredMethod("onPlaced", class_1937.class, class_2338.class,
                    class_2680.class, class_1309.class, class_1799.class, CallbackInfo.class);
            hook.setAccessible(true);
            PLACE_HOOKS.put(mixin.getConstructor().newInstance(), hook);
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The block is set, then Block.onPlaced runs with the stack it came from. */
    public static void place(class_1937 world, class_1657 player, class_2338 pos, class_2680 state) throws Exception {
        world.blocks.put(pos, state);
        for (Map.Entry<Object, Method> hook : PLACE_HOOKS.entrySet()) {
            // Every hook gets a fresh plain item stack and a non-cancellable CallbackInfo, not the
            // stack the block was placed from.
            hook.getValue().invoke(hook.getKey(), world, pos, state, player, new class_1799(new class_1792(), 0),
                    new CallbackInfo("onPlaced", false));
        }
    }

    /** The block goes unless a listener of the break event cancels it. */
    public static boolean breakBlock(class_1937 world, class_1657 player, class_2338 pos) {
        // Fires the event for client worlds too, whereas the game fires it only for server-side
        // breaks.
        boolean proceed = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos,
                world.method_8320(pos), null);
        if (proceed) {
            world.method_8651(pos, true, player);
        }
        return proceed;
    }

    /** A trunk of logs with leaves round its top. */
    public static void growTree(class_1937 world, class_2338 base, int height) {
        for (int i = 0; i < 18; i++) {
            world.blocks.put(base.method_10069(i % 3 - 1, height - i / 9, i / 3 % 3 - 1), LEAVES);
        }
        for (int y = 0; y < height; y++) {
            world.blocks.put(base.method_10069(0, y, 0), LOG);
        }
    }

    public static long logs(class_1937 world) {
        return world.blocks.values().stream().filter(state -> state == LOG).count();
    }
}
