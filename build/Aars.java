// Build step run by exec-maven-plugin in generate-sources: explodes the AARs that
// maven-dependency-plugin copied, puts their classes on the class path, gathers assets,
// and runs aapt once to make R.java and the resource apk that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Aars {
    public static void main(String[] args) throws Exception {
        // Arguments in order: the project directory, the build output directory, and the framework
        // resource package that is given to aapt as -I.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path aars = target.resolve("aars"), exploded = target.resolve("aar-exploded");
        Path assets = target.resolve("assets"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(assets);
        Files.createDirectories(gen);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // Scopes are handled in this fixed order. Assets from every scope land in one directory
        // with overwrite, so a same-named asset from a later AAR replaces an earlier one.
        for (String scope : new String[]{"compile", "runtime", "test"}) {
            Path dir = aars.resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            // Classes from test-scope AARs go to test-classes; the others go to classes.
            Path classes = target.resolve("test".equals(scope) ? "test-classes" : "classes");
            for (Path aar : list(dir)) {
                // The exploded folder is named after the AAR without its suffix, e.g. lib.aar
                // becomes aar-exploded/lib.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = exploded.resolve(name);
                unzip(aar, out);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs"))) jars.addAll(list(out.resolve("libs")));
                // classes.jar and every jar under libs are unpacked straight into the class output
                // directory.
                for (Path jar : jars) unzip(jar, classes);
                copyTree(out.resolve("assets"), assets);
                Path res = out.resolve("res");
                // Resources are taken only from non-test AARs whose res directory holds at least
                // one regular file. Such an AAR must also have an AndroidManifest.xml, because it
                // is read here.
                if (!"test".equals(scope) && Files.isDirectory(res) && hasFiles(res)) {
                    resDirs.add(res.toString());
                    String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                    // Takes the first package="..." attribute. If there is none, the res directory
                    // is still used but no extra R package is generated for it.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // Plain jars contribute only their assets/ entries, with the prefix removed:
        // assets/fonts/a.ttf becomes fonts/a.ttf under the assets directory.
        Path jars = target.resolve("jars");
        if (Files.isDirectory(jars)) {
            for (Path jar : list(jars)) {
                try (ZipFile zip = new ZipFile(jar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (e.isDirectory() || !e.getName().startsWith("assets/")) continue;
                        Path dest = assets.resolve(e.getName().substring("assets/".length()));
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        // Copied last, so the project's own assets replace same-named files from AARs and jars.
        copyTree(base.resolve("src/main/assets"), assets);
        // -f overwrites existing output, -m creates package directories under -J, and
        // --auto-add-overlay accepts resources that exist only in later -S directories. aapt gives
        // the first -S directory precedence, so the project's res wins over AAR res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        cmd.add("-A"); cmd.add(assets.toString());
        // aapt also writes an R.java for each listed package, joined with ':' as in "a.b:c.d".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit from aapt ends the step with an exception, which fails the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Sorted, so AARs and jars are processed in the same order whatever order the filesystem lists
     * them in.
     */
    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * A missing source directory is skipped. Files that already exist at the destination are
     * overwritten.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zipFile, Path to) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                Path dest = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target, such as ../a, is skipped.
                if (!dest.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parent directories are created here because an archive need not contain entries
                // for its directories.
                Files.createDirectories(dest.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
