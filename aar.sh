# Run by Maven: unpacks the AARs' classes into target/classes; aapt writes R (target/r) and target/res.apk.
set -e
cd target
mkdir -p classes r
res= pkgs=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir && (cd $dir && jar xf ../$(basename $aar))
  (cd classes && jar xf ../$dir/classes.jar)
  [ -d $dir/res ] && res="$res -S $dir/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J r -F res.apk
