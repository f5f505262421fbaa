#!/usr/bin/env python3
"""Copies each AAR's res/ into BUILD/aar-res/<name>, rewritten where aapt 1 rejects what AARs ship,
and lists the copies in BUILD/aar-res.list (the app's own res comes first on aapt's line).
Usage: fix-aar-res.py BUILD AAR..."""
import os, re, shutil, sys

build, aars = sys.argv[1], [a for a in sys.argv[2:] if a]
out_list = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    src = os.path.join(build, 'aar', name, 'res')
    if not os.path.isdir(src) or not any(os.scandir(src)):
        continue
    dst = os.path.join(build, 'aar-res', name)
    out_list.append(dst)
    if os.path.exists(dst + '.fixed'):
        continue
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(folder, f)
            t = open(p, encoding='utf-8').read()
            o = t
            if os.path.basename(folder).startswith('values'):
                t = re.sub(r'<id name=', '<item type="id" name=', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'\s*<dimen name="[^"]+">[^<]*%</dimen>', '', t)
            else:
                t = re.sub(r'"@id/', '"@+id/', t)
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)
    open(dst + '.fixed', 'w').close()
with open(os.path.join(build, 'aar-res.list'), 'w') as f:
    f.write(''.join(d + '\n' for d in out_list))
