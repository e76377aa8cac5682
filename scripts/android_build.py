#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources): what Gradle's Android plugin would do.

- puts the classes of every AAR on the class paths (main AARs into target/classes, test-only
  AARs into target/test-classes);
- compiles and links src/main/res with the AARs' resources by aapt2 against Debian's
  framework-res.apk, every id pinned to the value of the checked-in R.java (the app's R, which is
  never generated), and fails when one comes out different;
- writes the R classes of the libraries with the linked ids;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "android")
PACKAGE = "com.zenvonor.companion"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src/main/java/com/zenvonor/companion/R.java")


def aar_list(name):
    path = os.path.join(TARGET, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def unpack_classes(aar, dest):
    """Unzips classes.jar and libs/*.jar of an AAR into dest, once."""
    stamp = os.path.join(WORK, "unpacked", os.path.basename(aar) + ".stamp")
    if os.path.exists(stamp):
        return
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                    for name in inner.namelist():
                        if name.endswith(".class"):
                            inner.extract(name, dest)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()


def extract_aar(aar):
    """Unzips the resources, R.txt and manifest of an AAR; returns its folder."""
    out = os.path.join(WORK, "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    z.extract(entry, out)
    return out


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), result.stdout, result.stderr))


def pinned_ids():
    """type/name -> value of every field of the checked-in R.java."""
    ids = {}
    kind = None
    for line in open(R_JAVA):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m:
            ids[kind + "/" + m.group(1)] = int(m.group(2))
    return ids


def resource_name(key):
    kind, name = key.split("/")
    return kind + "/" + (name.replace("_", ".") if kind == "style" else name)


def read_symbols(path):
    """(type, name) -> (java type, value text) from an R.txt."""
    symbols = {}
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, names, symbols, out_dir):
    classes = {}
    for kind, name in names:
        if (kind, name) in symbols:
            java_type, value = symbols[(kind, name)]
            classes.setdefault(kind, []).append((java_type, name, value.replace("{", "{ ")))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(classes):
        lines.append("  public static final class %s {" % kind)
        for java_type, name, value in classes[kind]:
            lines.append("    public static final %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    main_aars = aar_list("aar-main.txt")
    test_aars = [a for a in aar_list("aar-test.txt") if a not in main_aars]
    if not main_aars:
        sys.exit("no AARs listed: run the initialize phase first")
    os.makedirs(WORK, exist_ok=True)
    for aar in main_aars:
        unpack_classes(aar, os.path.join(TARGET, "classes"))
    for aar in test_aars:
        unpack_classes(aar, os.path.join(TARGET, "test-classes"))

    # Compile every AAR's resources, then the app's, and link them in that order.
    flat = []
    libraries = []
    for aar in main_aars:
        folder = extract_aar(aar)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            archive = folder + ".flat.zip"
            if not os.path.exists(archive):
                run("aapt2", "compile", "--dir", res, "-o", archive)
            flat.append(archive)
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            package = re.search(r'package="([^"]+)"', open(os.path.join(folder, "AndroidManifest.xml")).read())
            libraries.append((package.group(1), r_txt))
    app_flat = os.path.join(WORK, "app.flat.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app_flat)

    pins = pinned_ids()
    stable = os.path.join(WORK, "stable-ids.txt")
    with open(stable, "w") as f:
        for key, value in sorted(pins.items()):
            f.write("%s:%s = 0x%08x\n" % (PACKAGE, resource_name(key), value))

    apk = os.path.join(WORK, "resources.apk")
    symbols_txt = os.path.join(WORK, "R.txt")
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay",
            "--stable-ids", stable, "-o", apk, "--output-text-symbols", symbols_txt]
    for archive in flat + [app_flat]:
        link += ["-R", archive]
    run(*link)

    symbols = read_symbols(symbols_txt)
    wrong = []
    for key, value in sorted(pins.items()):
        kind, name = key.split("/")
        linked = symbols.get((kind, name))
        if linked is None or int(linked[1], 16) != value:
            wrong.append("%s: R.java %d, linked %s" % (key, value, linked[1] if linked else "missing"))
    if wrong:
        sys.exit("ids differ from R.java:\n" + "\n".join(wrong))

    out_dir = os.path.join(TARGET, "generated-sources", "android-r")
    for package, r_txt in libraries:
        write_library_r(package, read_symbols(r_txt).keys(), symbols, out_dir)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, apk, PACKAGE))


if __name__ == "__main__":
    main()
