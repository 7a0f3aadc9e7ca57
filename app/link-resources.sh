#!/usr/bin/env bash
# Links the app's resources with its libraries' (Debian's aapt2 against API 29's framework-res):
# every resource the committed R.java files name keeps its number (--stable-ids); the R classes of
# the library packages go to target/generated-sources/r; Robolectric finds the linked apk through
# com/android/tools/test_config.properties on the test class path.
set -euo pipefail
app=$(cd "$1" && pwd)
root=$(dirname "$app")
t="$app/target"
libs="$root/android-libs/target/aar"
java="$root/src/main/java"
pkg=mx.sydavio.dgire.android.credencialsi
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/res-flat" "$t/test-classes/com/android/tools"
rm -rf "$t/r-java" "$t/generated-sources/r"

awk -v pkg="$pkg" '
  /static final class/ { type = $5 }
  /static final int [A-Za-z0-9_]+ *= *0x/ && type != "styleable" {
    line = $0; sub(/.*static final int /, "", line); split(line, a, / *= */); sub(/;.*/, "", a[2])
    if (type == "style") gsub(/_/, ".", a[1])
    print pkg ":" type "/" a[1] " = " a[2]
  }' "$java/${pkg//.//}/R.java" "$java/androidx/navigation/common/R.java" > "$t/stable-ids.txt"

inputs=() packages=()
for dir in "$libs"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    [ "$t/res-flat/$name.zip" -nt "$dir/res" ] || aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
    inputs+=(-R "$t/res-flat/$name.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ "$p" != androidx.navigation.common ]; then packages+=("$p"); fi
done
rm -f "$t/res-flat/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$t/res-flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/app.apk" -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$t/r-java" --extra-packages "$extra" --auto-add-overlay "${inputs[@]}" -R "$t/res-flat/app.zip" \
  --stable-ids "$t/stable-ids.txt"
rm -f "$t/r-java/${pkg//.//}/R.java"
mkdir -p "$t/generated-sources" && mv "$t/r-java" "$t/generated-sources/r"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
