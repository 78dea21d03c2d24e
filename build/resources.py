#!/usr/bin/env python3
"""Build step run by Maven (initialize phase), standing in for the Android Gradle plugin.

- unpacks every AAR from target/aars: its classes.jar and libs/*.jar into target/classes, its res/
  into target/aar-res (rewritten where Debian's aapt 1 rejects newer resource syntax);
- links the app's and the libraries' resources with aapt into target/robolectric/resources.ap_,
  writes the libraries' R classes to target/generated-sources/r (the committed com/app/wabn/R.java
  is kept instead of the generated one) and Robolectric's test_config.properties;
- copies src/main/java to target/kapt-src, the sources kapt runs Hilt and Dagger over, all but the
  committed generated Dagger/Hilt files, which go to target/committed-src.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
CLASSES = os.path.join(TARGET, 'classes')
AAR_RES = os.path.join(TARGET, 'aar-res')
GEN_R = os.path.join(TARGET, 'generated-sources', 'r')
ROBO = os.path.join(TARGET, 'robolectric')
KAPT_SRC = os.path.join(TARGET, 'kapt-src')
COMMITTED_SRC = os.path.join(TARGET, 'committed-src')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Committed generated files that Hilt and Dagger would write again under kapt.
# Resource folders for API levels past the framework-res.apk aapt links against (API 29).
NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')
REGENERATED = re.compile(r'(Factory|_GeneratedInjector|_MembersInjector|_ComponentTreeDeps)\.java$')


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)"[^>]*>(-?[\d.]+)%</dimen>', r'<item type="dimen" format="fraction" name="\1">\2%</item>', text)
    # An android: attribute inside a styleable takes the framework's format, not its own.
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    # android:lStar came with API 31, after the framework-res.apk that aapt links against; a local
    # attribute of the same field name keeps R.styleable.ColorStateListItem_android_lStar.
    return text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')


def expand_macros(text, macros):
    # aapt 1 knows no <macro>: each @macro/name reference takes the macro's value.
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


def unpack_aars():
    os.makedirs(CLASSES, exist_ok=True)
    packages, macros = [], {}
    for aar in glob.glob(os.path.join(TARGET, 'aars', '*.aar')):
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith('res/values') and entry.endswith('.xml'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode('utf-8')))
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                        for c in classes.namelist():
                            if (c.endswith('.class') and not c.startswith('META-INF/')) or c.endswith('.kotlin_module'):
                                classes.extract(c, CLASSES)
                elif entry.startswith('res/') and not entry.endswith('/') and not NEWER.search(entry):
                    out = os.path.join(AAR_RES, name, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry).decode('utf-8') if entry.endswith('.xml') else z.read(entry)
                    if isinstance(data, str):
                        data = expand_macros(data, macros)
                        data = fix_values(data) if '/values' in entry else data.replace('"@id/', '"@+id/')
                        open(out, 'w', encoding='utf-8').write(data)
                    else:
                        open(out, 'wb').write(data)
                elif entry == 'AndroidManifest.xml':
                    package = re.search(r'package="([^"]+)"', z.read(entry).decode('utf-8')).group(1)
                    packages.append((package, os.path.join(AAR_RES, name, 'res')))
    return packages


def link(packages):
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    os.makedirs(ROBO, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src/main/res')]
    for package, res in packages:
        if os.path.isdir(res):
            cmd += ['-S', res]
    cmd += ['-J', GEN_R, '--extra-packages', ':'.join(sorted({p for p, _ in packages})),
            '-F', os.path.join(ROBO, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(GEN_R, 'com', 'app', 'wabn', 'R.java'))
    os.makedirs(os.path.join(ROBO, 'assets'), exist_ok=True)
    config = os.path.join(ROBO, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROBO, 'assets'))
        f.write('android_resource_apk=%s\n' % os.path.join(ROBO, 'resources.ap_'))
        f.write('android_custom_package=com.app.wabn\n')


def split_sources():
    shutil.rmtree(KAPT_SRC, ignore_errors=True)
    shutil.rmtree(COMMITTED_SRC, ignore_errors=True)
    src = os.path.join(BASE, 'src/main/java')
    for root, _, files in os.walk(src):
        for f in files:
            into = COMMITTED_SRC if REGENERATED.search(f) else KAPT_SRC
            out = os.path.join(into, os.path.relpath(os.path.join(root, f), src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy(os.path.join(root, f), out)


if __name__ == '__main__':
    # kapt reads target/classes; classes left from an earlier build would stand in for the sources.
    for stale in (CLASSES, AAR_RES, os.path.join(TARGET, 'generated-sources', 'kapt')):
        shutil.rmtree(stale, ignore_errors=True)
    link(unpack_aars())
    split_sources()
