// Android build step for a Maven build without Gradle or the Android SDK.
// Run by exec-maven-plugin as a single-file program (java tools/AndroidPrep.java key=value ...), JDK 17, no libraries.
//  1. unpacks the AARs that maven-dependency-plugin copied, puts the classes of classes.jar and libs/*.jar
//     into target/classes (test-only AARs into target/test-classes): Maven puts no AAR on a class path;
//  2. compiles each AAR's res/ and the app's res/ with Debian's aapt2 and links them, with the app last
//     (highest priority), into an .ap_ file; expands <macro> (aapt2 of Debian is older than macros);
//  3. writes R.java for the app package and for each AAR package from the linked R.txt, so that all R
//     classes share the ids of one resource table (a library R holds the names of its own R.txt, or all: fullR=);
//  4. writes com/android/tools/test_config.properties, through which Robolectric finds the .ap_ and manifest.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  static Path p(String key) { String v = opt.get(key); if (v == null) throw new IllegalArgumentException("missing " + key + "="); return Paths.get(v).toAbsolutePath().normalize(); }

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.nanoTime();
    Path work = p("work");
    Files.createDirectories(work);
    List<Path> mainAars = list(p("mainAars"), ".aar");
    Set<String> mainNames = mainAars.stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
    List<Path> testAars = list(p("testAars"), ".aar").stream()
        .filter(x -> !mainNames.contains(x.getFileName().toString())).collect(Collectors.toList());

    // 1. unpack AARs, classes onto the class path
    Path unpacked = work.resolve("aar");
    for (Path aar : mainAars) unpackAar(aar, unpacked.resolve(base(aar)), p("classes"));
    for (Path aar : testAars) unpackAar(aar, unpacked.resolve(base(aar)), p("testClasses"));

    // 2. resources
    String aapt2 = opt.getOrDefault("aapt2", "aapt2");
    Path flat = work.resolve("flat");
    Files.createDirectories(flat);
    Map<String, String> macros = new HashMap<>();
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : mainAars) libDirs.add(unpacked.resolve(base(aar)));
    for (Path d : libDirs) collectMacros(d.resolve("res"), macros);
    Path appRes = p("res");
    collectMacros(appRes, macros);
    ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()),
        r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
    List<Future<Path>> compiled = new ArrayList<>();
    for (Path d : libDirs) {
      Path res = d.resolve("res");
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      Path out = flat.resolve(d.getFileName() + ".zip");
      compiled.add(pool.submit(() -> compileRes(aapt2, res, work.resolve("res").resolve(d.getFileName().toString()), out, macros)));
    }
    Future<Path> appFlat = Files.isDirectory(appRes)
        ? pool.submit(() -> compileRes(aapt2, appRes, work.resolve("res").resolve("_app"), flat.resolve("_app.zip"), macros)) : null;
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", p("apk").toString(), "-I", frameworkApk(work).toString(),
        "--manifest", p("manifest").toString(), "--auto-add-overlay", "--output-text-symbols", work.resolve("R.txt").toString()));
    if (opt.containsKey("minSdk")) link.addAll(List.of("--min-sdk-version", opt.get("minSdk")));
    if (opt.containsKey("targetSdk")) link.addAll(List.of("--target-sdk-version", opt.get("targetSdk")));
    // optional "pkg:type/name = 0x7f......" lines (aapt2 --stable-ids): pins ids without a public.xml
    // pinR=a/R.java,b/R.java: the values that R classes of the sources give are pinned the same way
    StringBuilder pins = new StringBuilder();
    if (opt.containsKey("stableIds") && Files.isRegularFile(p("stableIds"))) pins.append(Files.readString(p("stableIds"))).append('\n');
    for (String r : opt.getOrDefault("pinR", "").split(",")) if (!r.isBlank()) pins.append(pinnedIds(Paths.get(r), manifestPackage(p("manifest"))));
    if (pins.length() > 0) {
      Path ids = work.resolve("stable-ids.txt");
      writeIfChanged(ids, pins.toString());
      link.addAll(List.of("--stable-ids", ids.toString()));
    }
    for (Future<Path> f : compiled) { link.add("-R"); link.add(f.get().toString()); }  // libraries: overlays, in sorted order
    if (appFlat != null) { link.add("-R"); link.add(appFlat.get().toString()); }        // the app overrides all libraries
    pool.shutdown();
    if (opt.containsKey("assets") && Files.isDirectory(p("assets"))) { link.add("-A"); link.add(p("assets").toString()); }
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("assets")) && !isEmpty(d.resolve("assets"))) { link.add("-A"); link.add(d.resolve("assets").toString()); }
    Files.createDirectories(p("apk").getParent());
    run(link);

    // 3. R classes
    String appPkg = manifestPackage(p("manifest"));
    Symbols all = Symbols.read(work.resolve("R.txt"));
    Path rOut = p("rOut");
    Set<String> written = new HashSet<>();
    if (!"false".equals(opt.get("appR"))) { writeR(rOut, appPkg, all, null); written.add(appPkg); }
    // fullR=pkg,pkg (or *): these library R classes get every symbol, as aapt's --extra-packages and old AGP
    // made them (app code may read app ids through e.g. butterknife.R); the others only their R.txt names
    Set<String> fullR = new HashSet<>(Arrays.asList(opt.getOrDefault("fullR", "").split("[,:\\s]+")));
    for (Path d : libDirs) {
      Path rtxt = d.resolve("R.txt");
      if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      if (pkg.equals(appPkg) || !written.add(pkg)) continue;
      writeR(rOut, pkg, all, fullR.contains(pkg) || fullR.contains("*") ? null : Symbols.read(rtxt));
    }

    // extraR=pkg,pkg: packages of the sources (or of stand-ins) whose R classes carry every id
    for (String pkg : opt.getOrDefault("extraR", "").split("[,:\\s]+")) if (!pkg.isBlank() && written.add(pkg)) writeR(rOut, pkg, all, null);

    // 4. where Robolectric finds the resources (binary resources mode)
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", p("manifest").toString());
    tc.setProperty("android_resource_apk", p("apk").toString());
    tc.setProperty("android_custom_package", appPkg);
    Path tcFile = p("testConfig");
    Files.createDirectories(tcFile.getParent());
    StringBuilder sb = new StringBuilder();
    for (String k : new TreeSet<>(tc.stringPropertyNames())) sb.append(k).append('=').append(tc.getProperty(k)).append('\n');
    writeIfChanged(tcFile, sb.toString());
    System.out.printf("[AndroidPrep] %d main AARs, %d test AARs, %d R packages, %.1f s%n",
        mainAars.size(), testAars.size(), written.size(), (System.nanoTime() - t0) / 1e9);
  }

  /** "pkg:type/name = 0x7f......" for each int field of an R class given in the sources (styleables aside). */
  static String pinnedIds(Path rJava, String pkg) throws IOException {
    StringBuilder sb = new StringBuilder();
    String type = null;
    Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher("");
    Matcher field = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher("");
    for (String line : Files.readAllLines(rJava)) {
      if (cls.reset(line).find() && !cls.group(1).equals("R")) type = cls.group(1);
      else if (type != null && !type.equals("styleable") && field.reset(line).find()) {
        long v = Long.decode(field.group(2));
        sb.append(pkg).append(':').append(type).append('/').append(field.group(1)).append(String.format(" = 0x%08x%n", v));
      }
    }
    return sb.toString();
  }

  static String base(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
  }

  static boolean isEmpty(Path dir) throws IOException { try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); } }

  /** Unpacks an AAR once (skipped while its marker is newer than the AAR) and copies its classes into classesDir. */
  static void unpackAar(Path aar, Path dir, Path classesDir) throws IOException {
    Path marker = dir.resolve(".unpacked");
    Path classesMarker = classesDir.resolve("META-INF/aar/" + dir.getFileName());
    boolean fresh = Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0;
    if (!fresh) {
      deleteTree(dir);
      Files.createDirectories(dir);
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          if (e.isDirectory()) continue;
          Path out = dir.resolve(e.getName()).normalize();
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      Files.writeString(marker, aar.toString());
    }
    if (fresh && Files.exists(classesMarker)) return;
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    jars.addAll(list(dir.resolve("libs"), ".jar"));
    boolean legacy = dir.getFileName().toString().startsWith("com.android.support.");  // unpacked after androidx.* (sorted)
    for (Path jar : jars) {
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
          Path out = classesDir.resolve(n).normalize();
          if (!out.startsWith(classesDir)) continue;
          if (legacy && Files.exists(out)) continue;  // a class that AndroidX holds too: AndroidX's copy stays
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
          // keep the jar's old time stamp: maven-compiler-plugin then sees no changed class files on a warm build
          Files.setLastModifiedTime(out, FileTime.fromMillis(Math.max(e.getTime(), 0)));
        }
      }
    }
    Files.createDirectories(classesMarker.getParent());
    Files.writeString(classesMarker, aar.toString());
  }

  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String t = Files.readString(f);
        if (!t.contains("<macro")) continue;
        Matcher m = MACRO_DEF.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String t, Map<String, String> macros) {
    t = MACRO_DEF.matcher(t).replaceAll("");
    for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
      t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    }
    return t;
  }

  /** aapt2 compile of one res dir into a flat zip; skipped while no file of it was added, removed or changed. */
  static Path compileRes(String aapt2, Path res, Path copy, Path out, Map<String, String> macros) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    StringBuilder fp = new StringBuilder();
    for (Path f : files) fp.append(res.relativize(f)).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    Path stamp = Paths.get(out + ".stamp");
    if (Files.exists(out) && Files.exists(stamp) && Files.readString(stamp).equals(fp.toString())) return out;
    Path dir = res;
    boolean needsMacros = false;
    for (Path f : files) if (f.toString().endsWith(".xml") && Files.readString(f).contains("macro")) { needsMacros = true; break; }
    if (needsMacros) {  // rewrite a copy of the res dir with <macro>s expanded
      deleteTree(copy);
      for (Path f : files) {
        Path o = copy.resolve(res.relativize(f).toString());
        Files.createDirectories(o.getParent());
        if (f.toString().endsWith(".xml")) Files.writeString(o, expandMacros(Files.readString(f), macros));
        else Files.copy(f, o);
      }
      dir = copy;
    }
    Files.deleteIfExists(out);
    run(List.of(aapt2, "compile", "--dir", dir.toString(), "-o", out.toString()));
    Files.writeString(stamp, fp.toString());
    return out;
  }

  /** aapt2 of Debian reads the resource table of android-all 14 (API 34), not of 15: link against that one. */
  static Path frameworkApk(Path work) throws IOException {
    Path dir = p("framework");
    Path apk = work.resolve("framework-res.apk");
    if (Files.exists(apk)) return apk;
    Path tmp = work.resolve("framework-res.apk.tmp");
    try (ZipOutputStream z = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
        byte[] b = Files.readAllBytes(dir.resolve(n));
        ZipEntry e = new ZipEntry(n);
        e.setMethod(ZipEntry.STORED);  // aapt2 wants resources.arsc uncompressed
        e.setSize(b.length);
        CRC32 crc = new CRC32();
        crc.update(b);
        e.setCrc(crc.getValue());
        z.putNextEntry(e);
        z.write(b);
        z.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    return apk;
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static void run(List<String> cmd) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outText = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    String shown = outText.lines().filter(l -> !l.contains("Unknown chunk type '200'")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IOException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(4, cmd.size()))) + " ...");
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static void writeIfChanged(Path f, String text) throws IOException {
    if (Files.exists(f) && Files.readString(f).equals(text)) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, text);
  }

  /** R.txt: "int type name 0x7f..." and "int[] styleable Name { 0x..., 0x... }" lines. */
  static class Symbols {
    final Map<String, LinkedHashMap<String, String[]>> byType = new TreeMap<>();  // type -> name -> {javaType, value}
    static Symbols read(Path f) throws IOException {
      Symbols s = new Symbols();
      for (String line : Files.readAllLines(f)) {
        String[] parts = line.trim().split(" ", 4);
        if (parts.length < 4) continue;
        s.byType.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], new String[] {parts[0], parts[3]});
      }
      return s;
    }
  }

  /** R.java with the final ids of {@code all}; with {@code only} given, just the names listed there. */
  static void writeR(Path root, String pkg, Symbols all, Symbols only) throws IOException {
    StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidPrep.java from the linked R.txt. */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, LinkedHashMap<String, String[]>> t : all.byType.entrySet()) {
      Map<String, String[]> wanted = only == null ? t.getValue() : only.byType.get(t.getKey());
      if (wanted == null || wanted.isEmpty()) continue;
      StringBuilder body = new StringBuilder();
      for (String name : wanted.keySet()) {
        String[] v = t.getValue().get(name);
        if (v == null) continue;  // named in a library's R.txt but not in the table: leave it out
        if (v[0].equals("int[]")) body.append("    public static final int[] ").append(name).append(" = ").append(v[1]).append(";\n");
        else body.append("    public static final int ").append(name).append(" = ").append(v[1]).append(";\n");
      }
      if (body.length() == 0) continue;
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(body).append("  }\n");
    }
    sb.append("  private R() {}\n}\n");
    writeIfChanged(root.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString());
  }
}
