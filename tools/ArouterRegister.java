// Registers the app's ARouter route tables at build time, as ARouter's arouter-register Gradle
// plugin does for an Android build: LogisticsCenter.loadRouterMap gets a register(name) call for
// each generated ARouter$$Root$$ / $$Providers$$ / $$Interceptors$$ class, so ARouter needs no scan
// of the APK's dex files (which finds nothing on this JVM host).
// Usage: java -cp asm.jar tools/ArouterRegister.java target/classes
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ArouterRegister {
    public static void main(String[] args) throws Exception {
        // The single argument is the compiled classes directory, such as target/classes; running
        // with no argument throws ArrayIndexOutOfBoundsException.
        Path classes = Paths.get(args[0]);
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        Path center = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        // With no generated routes package or no LogisticsCenter class, the tool exits quietly and
        // writes nothing.
        if (!Files.isDirectory(routes) || !Files.exists(center)) return;
        List<String> tables;
        try (Stream<Path> files = Files.list(routes)) {
            // Only Root, Providers and Interceptors tables match, not Group tables. Because \w
            // excludes $, nested classes such as ARouter$$Root$$app$1 are skipped too. The sort
            // fixes the order of the calls, since Files.list gives no order. For example,
            // ARouter$$Root$$app.class loses its 6-character ".class" and becomes
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            tables = files.map(p -> p.getFileName().toString())
                .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                .sorted()
                .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                .collect(Collectors.toList());
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // Building the writer from the reader lets unchanged methods copy through. COMPUTE_MAXS
        // recomputes max stack for the inserted LDC.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                // Every method except loadRouterMap passes through untouched.
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Calls go in before every void RETURN, so each exit path of loadRouterMap
                        // registers all tables.
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                // LDC pushes the class name and register(String) pops it, so the
                                // stack is back where it started when the RETURN runs.
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                    "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        // LogisticsCenter.class is overwritten in place.
        Files.write(center, writer.toByteArray());
        System.out.println("arouter-register: " + tables.size() + " route tables registered in LogisticsCenter");
    }
}
