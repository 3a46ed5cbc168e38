// Stand-in for the Mixin transformer (host): runs the configs' @Inject handlers at the head of their target methods.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class MixinTargets {
    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();
    private static final Set<String> ADDED = new HashSet<>();

    private record Handler(Method method, boolean instance) {
    }

    // Host: what a loader does with a mod's mixin config ("package", "mixins", and "client" on the client).
    public static synchronized void addConfig(String resource, boolean client) {
        if (!ADDED.add(resource)) {
            return;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = loader.getResourceAsStream(resource)) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String side : client ? new String[] {"mixins", "client"} : new String[] {"mixins"}) {
                if (json.has(side)) {
                    for (JsonElement name : json.getAsJsonArray(side)) {
                        apply(loader, json.get("package").getAsString() + "." + name.getAsString());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mixin config " + resource + " failed", e);
        }
    }

    public static void run(Class<?> target, String method, Object self, CallbackInfo ci, Object... args) {
        for (Handler h : HANDLERS.getOrDefault(target.getName() + "." + method, List.of())) {
            Object[] all = new Object[args.length + (h.instance ? 2 : 1)];
            if (h.instance) {
                all[0] = self;
            }
            System.arraycopy(args, 0, all, h.instance ? 1 : 0, args.length);
            all[all.length - 1] = ci;
            try {
                h.method.invoke(null, all);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin handler " + h.method + " failed", e);
            }
            if (ci.isCancelled()) {
                return;
            }
        }
    }

    // Copies each @Inject handler into a new class as a static method whose first parameter stands for `this`.
    private static void apply(ClassLoader loader, String mixin) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = loader.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_FRAMES);
        }
        List<String> targets = new ArrayList<>();
        for (Object t : (List<?>) value(annotation(node.invisibleAnnotations, "Mixin"), "value")) {
            targets.add(((Type) t).getClassName());
        }
        ClassNode copy = new ClassNode();
        copy.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, node.name + "$Woven", null, "java/lang/Object", null);
        Map<String, List<String>> injects = new HashMap<>();
        for (MethodNode m : node.methods) {
            AnnotationNode inject = annotation(m.visibleAnnotations, "injection/Inject");
            if (inject == null) {
                continue;
            }
            boolean instance = (m.access & Opcodes.ACC_STATIC) == 0;
            MethodNode out = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, m.name,
                    instance ? "(Ljava/lang/Object;" + m.desc.substring(1) : m.desc, null, null);
            out.instructions = m.instructions;
            out.tryCatchBlocks = m.tryCatchBlocks;
            copy.methods.add(out);
            List<String> names = new ArrayList<>();
            for (Object s : (List<?>) value(inject, "method")) {
                names.add(((String) s).split("\\(")[0]);
            }
            injects.put(m.name + (instance ? "+" : ""), names);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS) {
            @Override
            protected String getCommonSuperClass(String a, String b) {
                return "java/lang/Object";
            }
        };
        copy.accept(writer);
        byte[] bytes = writer.toByteArray();
        Class<?> woven = new ClassLoader(loader) {
            Class<?> define() {
                return defineClass(null, bytes, 0, bytes.length);
            }
        }.define();
        for (Method method : woven.getDeclaredMethods()) {
            boolean instance = injects.containsKey(method.getName() + "+");
            for (String name : injects.get(method.getName() + (instance ? "+" : ""))) {
                for (String target : targets) {
                    HANDLERS.computeIfAbsent(target + "." + name, k -> new ArrayList<>()).add(new Handler(method, instance));
                }
            }
        }
    }

    private static AnnotationNode annotation(List<AnnotationNode> list, String name) {
        if (list != null) {
            for (AnnotationNode a : list) {
                if (a.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")) {
                    return a;
                }
            }
        }
        return null;
    }

    private static Object value(AnnotationNode a, String key) {
        for (int i = 0; i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(key)) {
                return a.values.get(i + 1);
            }
        }
        return List.of();
    }
}
