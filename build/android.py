#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Each AAR that Maven resolved (target/aar-main.txt, target/aar-test.txt) is unpacked; its
   classes.jar and libs/*.jar go into target/classes (main) or target/test-classes (test only).
2. The AARs' resources are copied and rewritten where Debian's aapt (v1, framework API 29) can't
   read them, then linked with src/main/res and src/main/assets into target/resources.ap_.
3. R classes are written from aapt's R.txt: de.torvibex.paket and the module packages of
   build/r-packages.txt in full, each library package with the symbols of its own R.txt.
4. Robolectric's test_config.properties points at the manifest and the resource package.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "de.torvibex.paket"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AAR_DIR, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    return dest


def extract_classes(unpacked, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    jars = [os.path.join(unpacked, "classes.jar")] + glob.glob(os.path.join(unpacked, "libs", "*.jar"))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                if info.is_dir() or info.filename.startswith("META-INF/") and not info.filename.endswith(
                        (".kotlin_module", ".kotlin_builtins")) or info.filename == "module-info.class":
                    continue
                target = os.path.join(out_dir, info.filename)
                if not os.path.exists(target):
                    z.extract(info, out_dir)


def manifest_package(unpacked):
    path = os.path.join(unpacked, "AndroidManifest.xml")
    return ET.parse(path).getroot().get("package") if os.path.exists(path) else None


# ---- resource rewrites for aapt v1 ----------------------------------------------------------

def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                  lambda m: "<attr %s>" % re.sub(r'\s*format="[^"]+"', "", m.group(1)), text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="lStar"')
    return text


def rewrite_xml(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = text.replace("android:lStar=", "app:lStar=")
    if "app:lStar=" in text and "xmlns:app=" not in text:
        text = re.sub(r"<selector\b", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
    return text


def expand_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def prepare_res(name, res, macros):
    out = os.path.join(TARGET, "aar-res", name)
    if os.path.exists(out):
        shutil.rmtree(out)
    for folder in sorted(os.listdir(res)):
        if api_level(folder) > 29:
            continue
        src = os.path.join(res, folder)
        dst = os.path.join(out, folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(src):
            s, d = os.path.join(src, f), os.path.join(dst, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = expand_macros(open(s, encoding="utf-8").read(), macros)
            text = rewrite_values(text, macros) if folder.startswith("values") else rewrite_xml(text)
            open(d, "w", encoding="utf-8").write(text)
    return out


# ---- R classes ------------------------------------------------------------------------------

def read_rtxt(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def java_value(kind, value):
    return "{ %s }" % value.strip("{} ").strip() if kind == "int[]" else value


def write_r(package, app_symbols, wanted=None):
    by_type = {}
    keys = app_symbols.keys() if wanted is None else wanted
    for rtype, name in keys:
        if (rtype, name) in app_symbols:
            kind, value = app_symbols[(rtype, name)]
        elif rtype == "styleable" and name.endswith("_android_lStar") and \
                ("styleable", name.replace("_android_lStar", "_lStar")) in app_symbols:
            kind, value = app_symbols[("styleable", name.replace("_android_lStar", "_lStar"))]
        else:
            kind, value = wanted[(rtype, name)]
        by_type.setdefault(rtype, []).append((name, kind, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, kind, value in sorted(by_type[rtype]):
            lines.append("    public static final %s %s = %s;" % (kind, name, java_value(kind, value)))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN_R, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def pinned_ids():
    """The ids that the decompiled R classes in the sources give their resources."""
    pins = {}
    for path in glob.glob(os.path.join(TARGET, "filtered-sources", "**", "R*.java"), recursive=True):
        base = os.path.basename(path)
        if base != "R.java" and not base.startswith("R$"):
            continue
        rtype = base[2:-5] if base.startswith("R$") else None
        for line in open(path, encoding="utf-8"):
            m = re.match(r"\s*public static (?:final )?class (\w+)", line)
            if m and base == "R.java":
                rtype = m.group(1)
            m = re.match(r"\s*public static final int (\w+) = (\d+);", line)
            if m and rtype and rtype != "styleable":
                pins.setdefault((rtype, m.group(1)), int(m.group(2)))
    return pins


def aapt(extra_res, rtxt_dir):
    cmd = ["aapt", "package", "-f", "-m", "-J", os.path.join(TARGET, "aapt-gen"), "--auto-add-overlay",
           "--no-crunch", "--min-sdk-version", "24",
           "-M", MANIFEST, "-I", FRAMEWORK, "--output-text-symbols", rtxt_dir,
           "-F", os.path.join(TARGET, "resources.ap_"), "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in extra_res:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return read_rtxt(os.path.join(rtxt_dir, "R.txt"))


def write_public(defined):
    """res/values/public.xml of the build: the pinned ids of the resources that are defined."""
    folder = os.path.join(TARGET, "public-res", "values")
    os.makedirs(folder, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    styles = {}  # R field name -> resource name (a style named with dots has underscores in R)
    for f in glob.glob(os.path.join(ROOT, "src", "main", "res", "values*", "*.xml")):
        for name in re.findall(r'<style name="([^"]+)"', open(f, encoding="utf-8").read()):
            styles[name.replace(".", "_")] = name
    for (rtype, name), value in sorted(pinned_ids().items(), key=lambda kv: kv[1]):
        # aapt v1 gives attr the first type id (0x7f01): the types that the decompiled R classes
        # number below 0x7f05 (anim, animator, array, attr) keep aapt's ids
        if (rtype, name) in defined and (value >> 16) & 0xff >= 5:
            resource = styles.get(name, name) if rtype == "style" else name
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, resource, value))
            if rtype == "id":
                # ids that only layouts create (@+id) are not defined yet when public.xml is read
                lines.append('    <item type="id" name="%s" />' % name)
    lines.append("</resources>")
    open(os.path.join(folder, "public.xml"), "w").write("\n".join(lines) + "\n")
    return os.path.dirname(folder)


def main():
    main_aars = read_paths("aar-main.txt")
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_aars]
    libraries = []
    for aar in main_aars:
        unpacked = unpack(aar)
        extract_classes(unpacked, os.path.join(TARGET, "classes"))
        libraries.append(unpacked)
    for aar in test_aars:
        extract_classes(unpack(aar), os.path.join(TARGET, "test-classes"))

    lib_res = [(os.path.basename(u), os.path.join(u, "res")) for u in libraries
               if os.path.isdir(os.path.join(u, "res"))]
    macros = collect_macros([r for _, r in lib_res])
    prepared = [prepare_res(name, res, macros) for name, res in lib_res]

    os.makedirs(os.path.join(TARGET, "aapt-gen"), exist_ok=True)
    rtxt_dir = os.path.join(TARGET, "r-txt")
    os.makedirs(rtxt_dir, exist_ok=True)
    defined = aapt(prepared, rtxt_dir)
    app_symbols = aapt([write_public(defined)] + prepared, rtxt_dir)
    if os.path.exists(GEN_R):
        shutil.rmtree(GEN_R)
    write_r(APP_PACKAGE, app_symbols)
    for line in open(os.path.join(ROOT, "build", "r-packages.txt")):
        package = line.split("#")[0].strip()
        if package:
            write_r(package, app_symbols)
    done = {APP_PACKAGE}
    for unpacked in libraries:
        package, rtxt = manifest_package(unpacked), os.path.join(unpacked, "R.txt")
        if package and package not in done and os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(package, app_symbols, read_rtxt(rtxt))
            done.add(package)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
