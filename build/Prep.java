/*
 * Runs in a fixed order. It first reads the framework's attr names, which library XML mending
 * needs. It then empties target/res and the generated R folder, stages the app's resources and
 * each AAR's classes and resources, and runs aapt once over every staged resource folder. Last, it
 * rewrites the packaged resources, the generated R classes and the test config. All methods share
 * the static base, target and frameworkAttrs, so main must set them first. Ids pinned in
 * prepareAppRes only match R.java after swapTypesInApk and swapHexIds, so the pinning and the swap
 * must change together.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven before compiling (java build/Prep.java BASEDIR).
 *
 * Maven puts no AAR on a class path and there is no Android Gradle plugin here, so this:
 * - unpacks the classes of every AAR in target/aar/main into target/classes and of
 *   target/aar/test into target/test-classes;
 * - packages the app's and the libraries' resources with Debian's aapt v1 against the API 29
 *   framework-res.apk into target/resources.ap_, mending the library resources that aapt v1
 *   cannot read, and generates the libraries' R classes into target/generated-sources/r;
 * - keeps src/main/java/.../R.java as the app's R: every id it holds is pinned with a public.xml.
 *   aapt v1 needs attrs as type 1, R.java has them as type 4, so attrs are pinned at 1 and the
 *   type ids 1 and 4 are swapped afterwards in the packaged resources and library R classes;
 * - writes Robolectric's test_config.properties for the binary resources.
 */
public class Prep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.pelrofen.protectvpn";
    /**
     * Set once by main; every other method resolves its paths against these.
     */
    static Path base, target;
    /**
     * Framework attr names without the android: prefix, filled by readFrameworkAttrs and read by
     * unknownAndroidAttr.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Must run before any AAR is unpacked, because mending library XML drops android:
        // attributes missing from this set.
        readFrameworkAttrs();
        Path resRoot = target.resolve("res");
        // Both output folders are rebuilt from scratch, so resources or R classes of a removed AAR
        // cannot linger.
        deleteTree(resRoot);
        Path generated = target.resolve("generated-sources/r");
        deleteTree(generated);
        Files.createDirectories(generated);

        List<Path> resDirs = new ArrayList<>();
        // The app's folder goes first in the -S order given to aapt, ahead of every library
        // folder.
        resDirs.add(prepareAppRes(resRoot.resolve("app")));
        Set<String> packages = new TreeSet<>();
        // list sorts the AARs, so the unpack order, and with it which jar's class wins at a shared
        // path, is repeatable.
        for (Path aar : list(target.resolve("aar/main"))) {
            unpackAar(aar, target.resolve("classes"), resRoot.resolve(name(aar)), resDirs, packages);
        }
        for (Path aar : list(target.resolve("aar/test"))) {
            // Test AARs add classes only; with null folders and lists, their resources and
            // packages are ignored.
            unpackAar(aar, target.resolve("test-classes"), null, null, null);
        }

        Path apk = target.resolve("resources.ap_");
        // -m with -J makes aapt write R.java for the app and, through --extra-packages, for each
        // library package; --auto-add-overlay lets a later folder add resources that earlier ones
        // lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", apk.toString(), "-J", generated.toString(), "-A", base.resolve("src/main/assets").toString(),
                "--extra-packages", String.join(":", packages)));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        run(cmd);

        // Packaging used type 1 for attrs; this puts attrs back at type 4, so the binary ids match
        // R.java.
        swapTypesInApk(apk);
        // The app keeps its own R.java under src/main, so the generated copy would be a second
        // class of the same name.
        Files.delete(generated.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
        try (Stream<Path> files = Files.walk(generated)) {
            for (Path r : files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                // Library R classes carry the app's ids, so their hex literals get the same swap,
                // e.g. 0x7f010002 becomes 0x7f040002.
                Files.writeString(r, swapHexIds(Files.readString(r)));
            }
        }
        writeTestConfig(apk);
    }

    // ---- AARs ----

    static void unpackAar(Path aar, Path classes, Path resOut, List<Path> resDirs, Set<String> packages)
            throws IOException {
        // After the scan these decide what the AAR adds: hasRes a resource folder, and hasR
        // together with pkg an R package.
        boolean hasRes = false, hasR = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ merge into one classes folder; a later jar
                // overwrites a class at the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(zip.getInputStream(e), classes);
                } else if (resOut != null && n.startsWith("res/")) {
                    // n keeps its res/ prefix, so files land under resOut/res, the folder later
                    // handed to aapt.
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is reparsed: files under a values folder (also values-v21 and the
                    // like) get the values rules, all others the per-element rules.
                    if (n.endsWith(".xml")) data = mendLibraryXml(data, n.contains("/values"));
                    Files.write(out, data);
                    hasRes = true;
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is found by a regex over the raw text, so only a text manifest
                    // with a double-quoted package attribute yields one.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    // getSize returns -1 when the size is unknown, which also counts as no R.txt.
                    hasR = e.getSize() > 0;
                }
            }
        }
        // Only AARs that shipped res/ files add a -S folder, and only those with both a package
        // and a non-empty R.txt get an R class.
        if (resDirs != null && hasRes) resDirs.add(resOut.resolve("res"));
        if (packages != null && hasR && pkg != null) packages.add(pkg);
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Keeps ordinary classes and META-INF's .kotlin_module files; module-info.class and
            // every other META-INF entry, including classes under META-INF/versions, are skipped.
            boolean wanted = (n.endsWith(".class") && !n.startsWith("META-INF/") && !n.equals("module-info.class"))
                    || (n.startsWith("META-INF/") && n.endsWith(".kotlin_module"));
            if (e.isDirectory() || !wanted) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // readAllBytes stops at the end of the current entry, and an existing file at the same
            // path is overwritten.
            Files.write(out, jar.readAllBytes());
        }
    }

    /** Rewrites what aapt v1 with API 29 cannot take in a library's resource XML. */
    static byte[] mendLibraryXml(byte[] data, boolean values) throws IOException {
        try {
            // The parser is not namespace-aware, so names keep their prefix, e.g.
            // android:textSize, which unknownAndroidAttr relies on.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(data));
            Element root = doc.getDocumentElement();
            if (values) {
                // children returns a copy of the element list, so removing or replacing elements
                // inside the loop skips none.
                for (Element e : children(root)) {
                    switch (e.getTagName()) {
                        case "macro":
                        case "overlayable":
                            root.removeChild(e);
                            break;
                        case "id": {
                            // A bare <id name="x"/> becomes <item type="id" name="x"/>, which
                            // declares the same id.
                            Element item = doc.createElement("item");
                            item.setAttribute("type", "id");
                            item.setAttribute("name", e.getAttribute("name"));
                            root.replaceChild(item, e);
                            break;
                        }
                        case "declare-styleable": {
                            Set<String> seen = new HashSet<>();
                            for (Element attr : children(e)) {
                                String n = attr.getAttribute("name");
                                // seen.add is false on a repeat, so only the first attr of each
                                // name stays; android: attrs missing from the framework go too,
                                // and the android: ones kept lose any format attribute.
                                if (!seen.add(n) || unknownAndroidAttr(n)) e.removeChild(attr);
                                else if (n.startsWith("android:")) attr.removeAttribute("format");
                            }
                            break;
                        }
                        case "style":
                            for (Element item : children(e)) {
                                // Only style items that set an attr unknown to the framework are
                                // removed; all other items stay.
                                if (unknownAndroidAttr(item.getAttribute("name"))) e.removeChild(item);
                            }
                            break;
                        default:
                    }
                }
            } else {
                // Layouts, drawables and other non-values XML are mended element by element.
                mendElement(root);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            return out.toByteArray();
        } catch (Exception e) {
            // Any parse or serialisation failure becomes an IOException, which stops the build.
            throw new IOException(e);
        }
    }

    static void mendElement(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the indices of the ones after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // An unknown android: attribute is removed; an @id/name value becomes @+id/name, so
            // the id is created even if no file declares it.
            if (unknownAndroidAttr(a.getName())) e.removeAttributeNode(a);
            else if (a.getValue().startsWith("@id/")) a.setValue("@+id/" + a.getValue().substring(4));
        }
        // Recurses over element children only; text and comments are left unchanged.
        for (Element child : children(e)) mendElement(child);
    }

    /**
     * For android:foo this checks foo; a name without the android: prefix never counts as unknown.
     */
    static boolean unknownAndroidAttr(String name) {
        return name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8));
    }

    static void readFrameworkAttrs() throws IOException, InterruptedException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Collects attrs of package 0x01 and type 0x01 from the dump, e.g. a line with 0x0101…
        // android:attr/textSize adds textSize.
        Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) frameworkAttrs.add(m.group(1));
        // The output is read in full before waitFor. An empty set also fails the build, since
        // every android: attribute would then count as unknown and be dropped.
        if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IOException("cannot read " + FRAMEWORK);
    }

    // ---- the app's resources and R.java's ids ----

    /** Copies src/main/res (navigation as xml, which aapt v1 accepts) and adds public.xml from R.java. */
    static Path prepareAppRes(Path out) throws IOException {
        Path src = base.resolve("src/main/res");
        // Maps each resource type to the names present in the copied res; only R.java fields found
        // here get a public entry.
        Map<String, Set<String>> existing = new HashMap<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = src.relativize(f).getName(0).toString();
                // navigation folders are renamed to xml and keep their qualifiers, e.g.
                // navigation-v21 becomes xml-v21; @navigation/ references below become @xml/ to
                // match.
                String type = dir.split("-")[0].equals("navigation") ? dir.replaceFirst("^navigation", "xml") : dir;
                Path dest = out.resolve(type).resolve(f.getFileName());
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) {
                    String text = Files.readString(f).replace("@navigation/", "@xml/");
                    Files.writeString(dest, text);
                    if (type.startsWith("values")) collectValues(text, existing);
                } else {
                    Files.copy(f, dest);
                }
                if (!type.startsWith("values")) {
                    // The name stops at the first dot, so a.9.png in drawable-hdpi is listed as a
                    // under drawable.
                    existing.computeIfAbsent(type.split("-")[0], k -> new HashSet<>())
                            .add(f.getFileName().toString().replaceFirst("\\..*$", ""));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // R.java must sit at the app package's path. Its nested classes are found by text, so each
        // must end with a line of four spaces and a brace, and ids must be written in decimal.
        String rJava = Files.readString(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
        Matcher cls = Pattern.compile("class (\\w+) \\{(.*?)\\n    }", Pattern.DOTALL).matcher(rJava);
        while (cls.find()) {
            String type = cls.group(1);
            // styleable fields are array indices and int arrays, not resource ids, so none is
            // pinned.
            if (type.equals("styleable")) continue;
            Matcher field = Pattern.compile("int (\\w+) = (\\d+);").matcher(cls.group(2));
            while (field.find()) {
                long id = Long.parseLong(field.group(2));
                String resType = type.equals("navigation") ? "xml" : type;
                // Example: an attr at 0x7f040005 in R.java is pinned at 0x7f010005, and
                // swapTypesInApk turns it back into 0x7f040005.
                if (type.equals("attr")) id -= 0x30000; // pinned as type 1, swapped back to 4 later
                String name = field.group(1);
                if (type.equals("id")) {
                    // Ids need no file, so each is declared here as well as pinned below.
                    xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                } else {
                    String actual = null;
                    // R fields turn dots into underscores, so the real name is looked up, e.g.
                    // field Theme_App matches style Theme.App. A field whose resource is not in
                    // the copied res gets no entry.
                    for (String n : existing.getOrDefault(resType, Set.of())) {
                        if (n.replace('.', '_').equals(name)) actual = n;
                    }
                    if (actual == null) continue;
                    name = actual;
                }
                // The decimal id is written as eight hex digits, e.g. 2131034117 becomes
                // 0x7f050005.
                xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", resType, name, id));
            }
        }
        Path values = out.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), xml.append("</resources>\n"));
        return out;
    }

    static void collectValues(String text, Map<String, Set<String>> existing) {
        // Needs the name attribute inside the opening tag; string-array and integer-array count as
        // array.
        Matcher m = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|bool|integer|attr|item)"
                + "\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>").matcher(text);
        while (m.find()) {
            String tag = m.group(1), type = tag.endsWith("array") ? "array" : tag;
            if (tag.equals("item")) {
                // An item's type comes only from a type attribute before or after name; items
                // without one, such as style and array entries, are skipped.
                Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(2) + m.group(4));
                if (!t.find()) continue;
                type = t.group(1);
            }
            existing.computeIfAbsent(type, k -> new HashSet<>()).add(m.group(3));
        }
    }

    // ---- swapping type ids 1 and 4 ----

    static int swapId(int id) {
        // Only ids of package 0x7f change; framework ids pass through untouched.
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        // Keeps the package and entry bits and replaces the type byte, e.g. 0x7f010003 becomes
        // 0x7f040003, and the reverse.
        if (type == 1) return (id & 0xff00ffff) | (4 << 16);
        if (type == 4) return (id & 0xff00ffff) | (1 << 16);
        return id;
    }

    /**
     * The same swap for a bare type id, as stored in type and type-spec chunks.
     */
    static int swapType(int type) {
        return type == 1 ? 4 : type == 4 ? 1 : type;
    }

    static String swapHexIds(String java) {
        // Matches only lowercase-x literals of types 1 and 4, e.g. 0x7f04001a becomes 0x7f01001a;
        // all other text is copied unchanged.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(java);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        return m.appendTail(out).toString();
    }

    /** Res_value: size u16, res0 u8, dataType u8, data u32. */
    static void swapValue(ByteBuffer b, int at) {
        // Only reference and attribute values, plain or dynamic (data types 1, 2, 7, 8), hold
        // resource ids; colours, strings and numbers are left alone.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    static void swapArsc(ByteBuffer b) {
        // Chunks follow the table header in a row, and each chunk's size at offset 4 leads to the
        // next one.
        int tableHeader = b.getShort(2) & 0xffff;
        for (int pos = tableHeader; pos < b.limit(); pos += b.getInt(pos + 4)) {
            // Only package chunks are edited; the global string pool is skipped.
            if (b.getShort(pos) != 0x0200) continue;
            int pkg = pos;
            // The package header keeps its type-string offset at 268, after its id and
            // 128-character name.
            int typeStrings = pkg + b.getInt(pkg + 268);
            // the type string pool's index: entry i names type i + 1
            int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
            int first = b.getInt(offsets), fourth = b.getInt(offsets + 12);
            // Swapping the first and fourth index entries gives type 1 the name that type 4 had,
            // and the reverse, without moving any string data.
            b.putInt(offsets, fourth);
            b.putInt(offsets + 12, first);
            // Walks the chunks inside the package, from the end of its header to the end of the
            // package.
            for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
                int chunkType = b.getShort(c) & 0xffff;
                if (chunkType == 0x0202) {
                    // Type-spec chunks carry only the type id.
                    b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff));
                } else if (chunkType == 0x0201) {
                    b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff));
                    // count offsets follow the chunk header and point into the entry data at
                    // entriesStart; an offset of -1 marks an absent entry.
                    int count = b.getInt(c + 12), entries = c + b.getInt(c + 16);
                    int offsetsAt = c + (b.getShort(c + 2) & 0xffff);
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(offsetsAt + 4 * i);
                        if (off == -1) continue;
                        int e = entries + off;
                        int entrySize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                        // Flag 1 marks a map entry such as a style. Its parent, every map name
                        // (for styles an attr id) and each value are swapped; each map item is 12
                        // bytes, a name and then a Res_value.
                        if ((flags & 1) != 0) {
                            b.putInt(e + 8, swapId(b.getInt(e + 8))); // parent
                            int maps = b.getInt(e + 12);
                            for (int k = 0, m = e + entrySize; k < maps; k++, m += 12) {
                                b.putInt(m, swapId(b.getInt(m)));
                                swapValue(b, m + 4);
                            }
                        } else {
                            // A plain entry holds one Res_value right after its header.
                            swapValue(b, e + entrySize);
                        }
                    }
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        // Walks the chunks of a binary XML file in order, starting after its file header.
        for (int c = b.getShort(2) & 0xffff; c < b.limit(); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            int header = b.getShort(c + 2) & 0xffff;
            if (type == 0x0180) {
                // The resource map gives the attr id of each attribute name, so these are the ids
                // that tie attributes to attrs.
                for (int i = c + header; i < c + b.getInt(c + 4); i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = c + header;
                // Attributes begin attributeStart bytes past the extension and are attributeSize
                // bytes each; the typed value sits at byte 12, after namespace, name and raw
                // value.
                int start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * size + 12);
            } else if (type == 0x0104) {
                // CDATA keeps its typed value after the 4-byte data index.
                swapValue(b, c + header + 4);
            }
        }
    }

    static void swapTypesInApk(Path apk) throws IOException {
        // A new zip is written beside the APK and moved over it only after every entry has been
        // rewritten.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapArsc(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry copy = new ZipEntry(e.getName());
                // ZipOutputStream refuses a stored entry whose size and CRC are unset, so both are
                // computed here; all other entries are deflated anew.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- helpers ----

    static void writeTestConfig(Path apk) throws IOException {
        // Robolectric looks for this file on the test class path under com/android/tools, so it
        // goes into test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points Robolectric at the packaged binary resources rather than raw res folders, with
        // APP_PACKAGE as the R package.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * A snapshot of element children only, so callers may remove or replace children while looping
     * over it.
     */
    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) out.add((Element) n);
        }
        return out;
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, such as target/aar/test when no test AARs exist, gives an empty list
        // instead of an error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String name(Path aar) {
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every file before its folder, so each folder is empty by the time
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // inheritIO shows aapt's output in the build log; a non-zero exit stops the build, naming
        // only the first two words of the command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }
}
