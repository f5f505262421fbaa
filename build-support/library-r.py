#!/usr/bin/env python3
"""Writes an R class for each AAR package that has resources, holding only the names in the AAR's
own R.txt, with the ids aapt gave the merged resources (BUILD/res-apk/R.txt).
Usage: library-r.py BUILD AAR..."""
import os, re, sys

build, aars = sys.argv[1], [a for a in sys.argv[2:] if a]
app_packages = {'cn.talrolor.justmi', 'com.dorredor', 'com.veldelor.grab', 'com.veldelor.grab.api',
                'com.veldelor.grab.views', 'com.veldelor.grab.utils'}

def read_symbols(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table

merged = read_symbols(os.path.join(build, 'res-apk', 'R.txt'))
done = set()
for aar in aars:
    d = os.path.join(build, 'aar', os.path.basename(aar)[:-4])
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in app_packages or package in done:
        continue
    done.add(package)
    classes = {}
    for key in read_symbols(rtxt):
        if key in merged:
            classes.setdefault(key[0], []).append((key[1],) + merged[key])
    lines = ['package %s;' % package, 'public final class R {']
    for kind in sorted(classes):
        lines.append('  public static final class %s {' % kind)
        for name, jtype, value in classes[kind]:
            lines.append('    public static final %s %s = %s;' % (jtype, name, value.replace('{', 'new int[]{') if jtype == 'int[]' else value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(build, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
