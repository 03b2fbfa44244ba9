#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, compiles
# the resources with Debian's aapt into tai.diary.products.R and each library's R, and writes the
# test_config.properties through which Robolectric loads the app's resources.
set -euo pipefail
: "${TARGET:?}" "${BASEDIR:?}" "${AAR_LIST_MAIN:?}" "${AAR_LIST_TEST:?}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$TARGET/aars
OUT=$TARGET/android
mkdir -p "$AARS" "$OUT"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# Unpacks each AAR of a list and its jars into a class folder, again only when the list changes.
unpack() {
    local listfile=$1 classes=$2 stamp=$AARS/$3.stamp
    if cmp -s "$listfile" "$stamp"; then return; fi
    rm -rf "$classes"
    mkdir -p "$classes"
    for aar in $(list "$listfile"); do
        local dir=$AARS/$(basename "$aar" .aar)
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
        done
        # What aapt2 wrote and aapt v1 refuses.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
        fi
    done
    find "$classes" -name module-info.class -delete
    cp "$listfile" "$stamp"
}

unpack "$AAR_LIST_MAIN" "$TARGET/classes" main
unpack "$AAR_LIST_TEST" "$TARGET/test-classes" test

res_args=(-S "$BASEDIR/src/main/res")
rm -rf "$OUT/assets"
mkdir -p "$OUT/assets"
for aar in $(list "$AAR_LIST_MAIN"); do
    dir=$AARS/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi
done
cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"

rm -rf "$TARGET/generated-sources/r"
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${res_args[@]}" -J "$TARGET/generated-sources/r" \
    --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
# The assets go into the package apart: aapt v1 refuses file names that are not ASCII.
python3 - "$OUT/resources.ap_" "$OUT/assets" <<'PY'
import os, sys, zipfile
apk, assets = sys.argv[1:]
with zipfile.ZipFile(apk, 'a', zipfile.ZIP_DEFLATED) as z:
    for root, _, files in os.walk(assets):
        for name in files:
            path = os.path.join(root, name)
            z.write(path, 'assets/' + os.path.relpath(path, assets))
PY

# Each library's R, with the symbols of its R.txt and the app's values for them.
for aar in $(list "$AAR_LIST_MAIN"); do
    dir=$AARS/$(basename "$aar" .aar)
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    python3 - "$OUT/R.txt" "$dir/R.txt" "$pkg" "$TARGET/generated-sources/r" <<'PY'
import os, sys
app, lib, pkg, out = sys.argv[1:]
values = {}
for line in open(app):
    kind, type_, name, value = line.rstrip('\n').split(' ', 3)
    values[(type_, name)] = (kind, value)
types = {}
for line in open(lib):
    parts = line.split(' ', 3)
    if len(parts) < 3 or (parts[1], parts[2]) not in values:
        continue
    kind, value = values[(parts[1], parts[2])]
    if kind == 'int[]':
        decl = 'public static final int[] %s = %s;' % (parts[2], value)
    else:
        decl = 'public static final int %s = %s;' % (parts[2], value)
    types.setdefault(parts[1], []).append(decl)
path = os.path.join(out, *pkg.split('.'))
os.makedirs(path, exist_ok=True)
with open(os.path.join(path, 'R.java'), 'w') as f:
    f.write('package %s;\n\npublic final class R {\n' % pkg)
    for type_, decls in types.items():
        f.write('    public static final class %s {\n' % type_)
        for d in decls:
            f.write('        %s\n' % d)
        f.write('    }\n')
    f.write('}\n')
PY
done

config=$TARGET/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=tai.diary.products
PROPS
