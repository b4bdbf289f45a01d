/*
 * Prepares the Android inputs for a plain JVM build in one pass through main: stage the sources,
 * unpack the AARs, run aapt once, then write the test configuration. unpackAar fills the packages
 * list and the resDirs map that main turns into aapt's --extra-packages and extra -S arguments, so
 * every AAR has to be unpacked before the command is built. Each generated tree is cleared with
 * deleteTree first, so files from an earlier run do not linger.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, run by Maven before the compilers (JDK only):
 * stages the built sources of src/main/java (less the excluded ones), unpacks the AARs'
 * classes onto the class path, rewrites their res/ for Debian's aapt v1, runs aapt for R and
 * the resource apk, and writes Robolectric's test_config.properties.
 */
public class AndroidPrepare {
    static final List<String> FIRST = List.of("material", "appcompat", "appcompat-resources", "constraintlayout",
            "coordinatorlayout", "cardview", "transition", "recyclerview", "viewpager2", "swiperefreshlayout", "fragment", "core");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        Set<String> excluded = new HashSet<>();
        // args[3], when present, is a whitespace-separated list of paths relative to
        // src/main/java, and the blank pieces that leading spaces produce are dropped; for example
        // " a/B.java x/" excludes a/B.java and everything under x/.
        if (args.length > 3) for (String s : args[3].split("\\s+")) if (!s.isBlank()) excluded.add(s.trim());
        stageSources(base.resolve("src/main/java"), target.resolve("src-main"), excluded);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path aarRes = target.resolve("aar-res");
        // Cleared because unpacking only adds files; a resource dropped from an AAR would
        // otherwise still reach aapt.
        deleteTree(aarRes);
        List<String> packages = new ArrayList<>();
        Map<String, Path> resDirs = new TreeMap<>();
        for (Path aar : list(target.resolve("aar-files"))) unpackAar(aar, classes, aarRes, packages, resDirs);
        for (Path aar : list(target.resolve("aar-test-files"))) unpackAar(aar, testClasses, null, null, null);

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", base.resolve("src/main/res").toString()));
        List<String> order = new ArrayList<>(FIRST);
        // The FIRST libraries come first in their listed order, then the others alphabetically
        // from the TreeMap. For resDirs {alpha, core, material, zeta} the -S folders after the
        // app's own res are material, core, alpha, zeta, and a FIRST name with no unpacked res/ is
        // skipped.
        for (String n : resDirs.keySet()) if (!order.contains(n)) order.add(n);
        for (String n : order) if (resDirs.containsKey(n)) { cmd.add("-S"); cmd.add(resDirs.get(n).toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --extra-packages makes aapt write an R class for each library package as well, joined
        // with ':'; with no packages the value is an empty string.
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before the test configuration is written; inheritIO puts
        // aapt's output in the build log.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String manifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        String pkg = m.find() ? m.group(1) : "";
        Path cfg = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + pkg + "\n");
    }

    /**
     * rel uses forward slashes so exclusion entries match on any OS. An entry excludes a file when
     * it equals its path, or, when it ends with /, when it prefixes it: 'ui/' drops ui/A.java,
     * while 'ui' alone drops nothing because no file path equals a folder.
     */
    static void stageSources(Path src, Path dest, Set<String> excluded) throws IOException {
        deleteTree(dest);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                boolean out = excluded.contains(rel) || excluded.stream().anyMatch(e -> e.endsWith("/") && rel.startsWith(e));
                if (out) continue;
                Path d = dest.resolve(rel);
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * name, the file name less .aar, is both the resource subfolder and the resDirs key. Class
     * jars are extracted for every AAR, while res/ files and the package are gathered only when
     * aarRes and packages are non-null.
     */
    static void unpackAar(Path aar, Path classes, Path aarRes, List<String> packages, Map<String, Path> resDirs) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, classes); }
                } else if (aarRes != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path d = aarRes.resolve(name).resolve(n.substring(4));
                    Files.createDirectories(d.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) data = rewrite(n, new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(d, data);
                    // Put only when a res file is written, so an AAR without res/ files adds no -S
                    // folder.
                    resDirs.put(name, aarRes.resolve(name));
                }
            }
            if (packages != null) {
                ZipEntry rtxt = zip.getEntry("R.txt");
                // A package is added only when R.txt exists and is non-empty, and only once.
                boolean hasR = rtxt != null && zip.getInputStream(rtxt).readAllBytes().length > 0;
                ZipEntry man = zip.getEntry("AndroidManifest.xml");
                if (hasR && man != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(man).readAllBytes(), "UTF-8"));
                    if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                }
            }
        }
    }

    static String rewrite(String path, String xml) {
        if (path.startsWith("res/values")) {
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Two patterns cover format before or after name; an attr with another attribute
            // between the two keeps its format.
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            return xml;
        }
        return xml.replace("\"@id/", "\"@+id/");
    }

    /**
     * && binds tighter than ||, so the filter keeps .class entries outside META-INF plus
     * .kotlin_module entries anywhere, and later jars overwrite same-named files. The
     * ZipInputStream is left open; the caller's try closes the underlying stream.
     */
    static void unzipClasses(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || !(n.endsWith(".class") && !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"))) continue;
            Path d = dest.resolve(e.getName());
            Files.createDirectories(d.getParent());
            Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * A missing folder yields no AARs. Sorting by path fixes the unpack order, which decides which
     * class is kept when two AARs hold the same file.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before parents, so each folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
