// Stand-in host start: loads the mod as Fabric or NeoForge would, then plays the game (see README).
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.lansafen.screensave.Screensave;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Host {
    public static final class_310 client = new class_310(320, 240);
    private static final ClassLoader loader = Host.class.getClassLoader();
    private final boolean neoforge;
    private final List<Object> mixins = new ArrayList<>();

    public Host(boolean neoforge) throws Exception {
        this.neoforge = neoforge;
        if (neoforge) {
            String toml = read("META-INF/neoforge.mods.toml");
            for (String config : find("config", toml)) addMixins(config);
            Path root = Path.of(loader.getResource("host").toURI()).getParent();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Mod mod = Class.forName(name, false, loader).getAnnotation(Mod.class);
                // Only a public no-argument constructor is used here, while NeoForge can also pass
                // arguments such as the mod event bus to a @Mod class constructor.
                if (mod != null && find("modId", toml).contains(mod.value())) create(name);
            }
        } else {
            Map<?, ?> mod = json("fabric.mod.json"), entrypoints = (Map<?, ?>) mod.get("entrypoints");
            for (Object config : (List<?>) mod.get("mixins")) addMixins(config);
            for (Object name : (List<?>) entrypoints.get("main")) ((ModInitializer) create(name)).onInitialize();
            for (Object name : (List<?>) entrypoints.get("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(args.length > 0 && args[0].equals("neoforge"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) host.run(line);
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 2);
        String command = words[0], argument = words.length > 1 ? words[1] : "";
        int count = argument.matches("\\d{1,9}") ? Integer.parseInt(argument) : -1;
        if (count < 0 && command.matches("tick|render")) {
            System.out.println(command + " needs a number");
            return;
        }
        switch (command) {
            case "tick" -> {
                for (int i = 0; i < count; i++) {
                    // Fabric listeners fire every tick with a new world object even though no
                    // world is loaded, whereas Fabric API raises END_WORLD_TICK only while a
                    // client world exists.
                    if (neoforge) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                    else ClientTickEvents.END_WORLD_TICK.forEach(listener -> listener.onEndTick(new class_638()));
                    client.runTasks();
                }
            }
            case "key" -> { new class_309().method_1466(1, 32, 57, 1, 0); inject("method_1466(JIIII)V"); }
            case "move" -> { new class_312().method_1600(1, 10, 10); inject("method_1600(JDD)V"); }
            case "click" -> { new class_312().method_1601(1, 0, 1, 0); inject("method_1601(JIII)V"); }
            case "open" -> client.method_1507(new class_437(class_2561.method_30163(argument)));
            case "close" -> client.method_1507(null);
            case "render" -> {
                for (int i = 0; i < count; i++) {
                    if (i > 0) Thread.sleep(50);
                    class_332 graphics = new class_332();
                    if (client.field_1755 != null) client.field_1755.method_25394(graphics, 0, 0, 1.0F);
                    graphics.calls.forEach(System.out::println);
                }
            }
            default -> {
                System.out.println("unknown command: " + command);
                return;
            }
        }
        client.runTasks();
        System.out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.title) + ", idle: " + Screensave.idleTime);
    }

    // Calls the mixin handlers injected at RETURN of the target, as woven code would.
    private void inject(String target) throws Exception {
        for (Object mixin : mixins) {
            for (Method method : mixin.getClass().getMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains(target)
                        && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("RETURN"))) {
                    method.invoke(mixin, new CallbackInfo(method.getName(), false));
                }
            }
        }
    }

    private void addMixins(Object config) throws Exception {
        Map<?, ?> mixinConfig = json((String) config);
        // Only the client list is read and each mixin becomes a plain object, whereas Mixin also
        // applies the mixins list and merges these classes into their targets.
        for (Object name : (List<?>) mixinConfig.get("client")) mixins.add(create(mixinConfig.get("package") + "." + name));
    }

    private static Object create(Object className) throws Exception {
        return Class.forName((String) className, true, loader).getConstructor().newInstance();
    }

    private static List<String> find(String key, String toml) {
        return Pattern.compile(key + "\\s*=\\s*\"(.*?)\"").matcher(toml).results().map(r -> r.group(1)).toList();
    }

    private static Map<?, ?> json(String name) throws Exception {
        return new Gson().fromJson(read(name), Map.class);
    }

    private static String read(String name) throws Exception {
        return new String(loader.getResourceAsStream(name).readAllBytes());
    }
}
