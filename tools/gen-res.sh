#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs.
#  1. unpacks each AAR (target/aar/{main,test}/**/X.aar -> X.aar.d/), rewrites aapt2-only resource
#     syntax so Debian's aapt (v1) takes it, and unzips classes.jar + libs/*.jar into
#     target/classes (main AARs) or target/test-classes (test-only AARs), support-library names
#     in their class files renamed to AndroidX
#  2. ONE aapt call: R.java for the app package + EXTRA packages, and target/resources.ap_
#     (so ids in R and in the .ap_ agree; res/values/public.xml pins ids), src/main/assets in it
#  3. R.java for every AAR package, copied from the app's R, holding only that AAR's R.txt symbols
#  4. com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage: tools/gen-res.sh <basedir> [extra:packages]
# Env: ANDROID_FRAMEWORK_RES (-I for aapt: Debian's framework-res.apk, API 29; the pom sets it)
#      AAPT_MAX_API (drop AAR res folders -vN with N above it; 29 for framework-res.apk)
#      AAPT_STRIP_UNKNOWN=1 (strip android: attrs the framework lacks)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
EXTRA=${2:-}
T=$BASE/target
AAR_DIR=$T/aar/main
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# --- unpack the AARs that maven-dependency-plugin copied (repository layout) -------------------
# each X.aar -> X.aar.d/ ; its classes.jar + libs/*.jar -> target/classes (main) / target/test-classes (test)
if [ "${AAPT_STRIP_UNKNOWN:-0}" = 1 ]; then   # for an old framework (Debian's framework-res.apk, API 29)
  mkdir -p "$T"
  aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/android-attrs.txt"
  export AAPT_KNOWN_ANDROID_ATTRS="$T/android-attrs.txt"
fi
python3 - "$T" <<'PY'
import os, re, sys, zipfile
t = sys.argv[1]
MAX_API = int(os.environ.get("AAPT_MAX_API", "29"))

KNOWN = None
if os.environ.get("AAPT_KNOWN_ANDROID_ATTRS"):          # file with the framework's attr names: strip all others
    KNOWN = set(open(os.environ["AAPT_KNOWN_ANDROID_ATTRS"]).read().split())

def strip_unknown_android(s):
    s = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in KNOWN else "", s)
    s = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: m.group(0) if m.group(1) in KNOWN else "", s)
    s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else "", s)
    return s

def aapt1_compat(resdir):
    """Rewrite aapt2-era AAR resources so Debian's aapt (v1) accepts them."""
    import shutil
    for d in sorted(os.listdir(resdir)):                  # framework-res.apk is API 29: drop -v30+ folders
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(resdir, d))
    xmls = [os.path.join(d, f) for d, _, fs in os.walk(resdir) for f in fs if f.endswith(".xml")]
    macros = {}
    for x in xmls:
        if os.path.basename(os.path.dirname(x)).startswith("values"):
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(x, encoding="utf-8").read()):
                macros[n] = v
    for x in xmls:
        src = open(x, encoding="utf-8").read()
        s = src
        if os.path.basename(os.path.dirname(x)).startswith("values"):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)          # <id> -> <item type="id">
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)                           # aapt2 macros
            s = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',                              # fraction dimens
                       r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            def dedup(m):                                                                          # duplicate <attr> in a styleable
                seen = set()
                def one(a):
                    name = a.group(1)
                    if name in seen:
                        return ""
                    seen.add(name)
                    return a.group(0)
                b = re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', one, m.group(0))
                # aapt1: an android: attr may not be given a format inside a styleable
                return re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', b)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedup, s, flags=re.S)
        if os.path.basename(os.path.dirname(x)).startswith("layout"):
            s = s.replace('"@id/', '"@+id/')      # aapt1 resolves @id/ to ids of other layouts only if seen first
        if KNOWN is not None:
            s = strip_unknown_android(s)
        if macros and "@macro/" in s:
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
        if s != src:
            open(x, "w", encoding="utf-8").write(s)
# Libraries still built on the old support library (SmartRefreshLayout, ARouter) name its classes;
# their AndroidX successors are on the class path. Rename those references in the class files'
# constant pools, as Android's jetifier does when it builds an app.
SUPPORT = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]

def jetify(data):
    import struct
    out, i = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + n]
            for old, new in SUPPORT:
                raw = raw.replace(old.encode(), new.encode())
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])

for kind, dest in (("main", "classes"), ("test", "test-classes")):
    root = os.path.join(t, "aar", kind)
    if not os.path.isdir(root):
        continue
    aars = sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".aar"))
    for aar in aars:
        out = aar + ".d"
        if os.path.isdir(out) and os.path.getmtime(out) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, "res")):
            aapt1_compat(os.path.join(out, "res"))
        os.utime(out)
    os.makedirs(os.path.join(t, dest), exist_ok=True)
    for aar in aars:
        out = aar + ".d"
        jars = [os.path.join(out, "classes.jar")] if os.path.exists(os.path.join(out, "classes.jar")) else []
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar"))
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class"):
                        continue
                    data = z.read(n)
                    if n.endswith(".class") and b"android/support/" in data:
                        data = jetify(data)
                    out_file = os.path.join(t, dest, n)
                    os.makedirs(os.path.dirname(out_file), exist_ok=True)
                    with open(out_file, "wb") as fh:
                        fh.write(data)
    print("gen-res: %d %s AARs unpacked into target/%s" % (len(aars), kind, dest))
PY

resargs=(-S "$BASE/src/main/res")
pkgs=()
# deterministic order: sorted by path (repository layout: group/artifact/version)
while IFS= read -r m; do
  d=$(dirname "$m")
  pkg=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
done < <(find "$AAR_DIR" -name AndroidManifest.xml | LC_ALL=C sort)
APP_PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
extra_arg=$EXTRA   # the app's own extra packages get a full R from aapt; AAR packages: see below

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${resargs[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  ${extra_arg:+--extra-packages "$extra_arg"}

# --- R for every AAR package, from the app's R.java (final ids of this build), holding only the
# symbols in that AAR's R.txt (what its classes were compiled against). Much faster than aapt
# --extra-packages for all of them (~7000 fields x 57 classes made javac take 24 s).
python3 - "$T" "$APP_PKG" <<'PY'
import os, re, sys
t, app_pkg = sys.argv[1], sys.argv[2]
gen = os.path.join(t, "generated-sources", "r")
decl = {}                                   # (type, name) -> declaration text
cls = None; cur = None
for line in open(os.path.join(gen, *app_pkg.split("."), "R.java"), encoding="utf-8"):
    st = line.strip()
    if cur is not None:
        cur.append(line)
        if st.endswith(";"):
            decl[key] = "".join(cur); cur = None
        continue
    if st.startswith("public static final class "):
        cls = st.split()[4]; continue
    if st.startswith("public static final int"):
        name = st.split()[4].split("=")[0]
        key = (cls, name)
        if st.endswith(";"):
            decl[key] = line
        else:
            cur = [line]
keep = {}
for d, _, fs in os.walk(os.path.join(t, "aar", "main")):
    if "R.txt" in fs and "AndroidManifest.xml" in fs:
        m = re.search(r'<manifest[^>]*package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
        if m:
            syms = keep.setdefault(m.group(1), set())
            for line in open(os.path.join(d, "R.txt"), encoding="utf-8"):
                parts = line.split()
                if len(parts) >= 3:
                    syms.add((parts[1], parts[2]))
    elif "AndroidManifest.xml" in fs:            # an AAR without R.txt still gets an (empty) R
        m = re.search(r'<manifest[^>]*package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
        if m:
            keep.setdefault(m.group(1), set())
for pkg, syms in sorted(keep.items()):
    if pkg == app_pkg:
        continue
    missing = sorted(k for k in syms if k not in decl)
    if missing:
        print("gen-res: WARNING %s: %d R.txt symbols not in the app's R, e.g. %s" % (pkg, len(missing), missing[:3]))
    by_cls = {}
    for k in sorted(syms):
        if k in decl:
            by_cls.setdefault(k[0], []).append(decl[k])
    out = ["/* generated by tools/gen-res.sh from %s.R; do not edit */\npackage %s;\n\npublic final class R {\n" % (app_pkg, pkg)]
    for c in sorted(by_cls):
        out.append("    public static final class %s {\n%s    }\n" % (c, "".join(by_cls[c])))
    out.append("}\n")
    f = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, "w", encoding="utf-8").write("".join(out))
print("gen-res: R.java for %d AAR packages written from %s.R" % (len(keep), app_pkg))
PY

cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "gen-res: aapt: $(( ${#resargs[@]} / 2 )) res dirs, extra packages: ${extra_arg:-none}"
