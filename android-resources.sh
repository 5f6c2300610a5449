#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, see pom.xml): unpacks the support
# library's aar files, puts their classes into target/classes, makes R.java and the
# resource package with aapt, and tells Robolectric where the app's files are.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
out=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || {
	echo "android-resources.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
	exit 1
}
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		res_args+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
	-J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
	-A src/main/assets -I $framework -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.alvirel.digital.weather.coso
PROPS
