#!/usr/bin/env python3
"""Unpacks each AAR: its classes.jar (and libs/*.jar) into the class output folder, its res and
manifest into a folder of its own. Then runs Debian's aapt: R.java for the app and for the AARs
whose res it links, a resource apk, and Robolectric's test_config.properties.
Args: aar_dir r_dir target_dir classes_dir framework_res."""
import io, os, re, subprocess, sys, zipfile

aar_dir, r_dir, target, classes, framework = sys.argv[1:6]
# AARs whose resources the code or the libraries read through R at run time.
LINKED = ["core", "lifecycle-runtime-android", "lifecycle-viewmodel-android", "savedstate", "savedstate-android", "ui-android",
          "activity", "work-runtime", "media3-ui", "recyclerview", "customview-poolingcontainer", "core-viewtree",
          "material3-android"]

for aar in sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar")):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        # META-INF keeps only the Kotlin module files, which name the top-level functions.
                        wanted = not member.startswith("META-INF/") or member.endswith(".kotlin_module")
                        if wanted and not os.path.exists(os.path.join(classes, member)):
                            jar.extract(member, classes)
            elif name in LINKED and (entry.startswith("res/") or entry == "AndroidManifest.xml"):
                path = z.extract(entry, os.path.join(aar_dir, name))
                if entry.startswith("res/values") and entry.endswith(".xml"):
                    # Debian's aapt reads ids only in the older <item type="id"> form.
                    # It has no android:lStar (API 31) either.
                    text = open(path, encoding="utf-8").read()
                    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                    open(path, "w", encoding="utf-8").write(re.sub(r"<id name=", '<item type="id" name=', text))

res_dirs, packages = [], []
for name in LINKED:
    base = os.path.join(aar_dir, name)
    manifest = os.path.join(base, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
    if os.path.isdir(os.path.join(base, "res")):
        res_dirs.append(os.path.join(base, "res"))

apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", "src/main/AndroidManifest.xml",
       "-S", "src/main/res", "-I", framework, "-F", apk, "--auto-add-overlay", "--no-version-vectors"]
for res in res_dirs:
    cmd += ["-S", res]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)

config_dir = os.path.join(target, "robolectric", "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
    f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
    f.write("android_custom_package=net.watchcheesetv.player\n")
