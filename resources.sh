# Packs the manifest and res/ with R.java's ids and the npm packages' assets into target/resources.ap_.
# $1: android-all jar; $2: androidx.test:monitor AAR, whose classes.jar the tests need.
set -e
g=target/res; mkdir -p $g/values $g/raw $g/drawable
unzip -qo "$2" classes.jar -d target/monitor
awk 'BEGIN{print "<resources>"} /static final class/{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/app/elbelio/fediplan/R.java > $g/values/public.xml
get() { [ -d target/$1/package ] || { mkdir -p target/$1; tar xzf "target/$(npm pack -s $2 --pack-destination target)" -C target/$1; }; }
get icons @expo/vector-icons@14.1.0
get nav @react-navigation/elements@2.9.44
for f in target/icons/package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  cp $f $g/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$(basename $f | tr A-Z a-z)
done
for n in back-icon back-icon-mask clear-icon close-icon search-icon; do
  cp target/nav/package/lib/module/assets/$n.png $g/drawable/node_modules_reactnavigation_elements_lib_module_assets_$(echo $n | tr -d -).png
done
aapt package -f -M src/main/AndroidManifest.xml -S $g -S src/main/res --auto-add-overlay -I "$1" -F target/resources.ap_
