#!/usr/bin/env python3
"""Makes the libraries' resources (written for aapt2) readable by Debian's aapt1, in place:
macros inlined, <id> tags as items, no format on android: attrs, forward @id refs as @+id, percent dimens as items,
API 30+ folders and android:lStar dropped (the framework-res aapt links against is API 29)."""
import os, re, shutil, sys

top = sys.argv[1]
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
values = []
for lib in os.listdir(top):
    for d in os.listdir(os.path.join(top, lib)):
        path = os.path.join(top, lib, d)
        m = re.search(r"-v(\d+)(?:$|-)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        for f in os.listdir(path):
            if d.startswith("values"):
                values.append(os.path.join(path, f))
                for name, body in MACRO.findall(open(os.path.join(path, f), encoding="utf-8").read()):
                    macros[name] = body.strip()


def inline(text):
    for _ in range(10):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


for lib in os.listdir(top):
    for d in os.listdir(os.path.join(top, lib)):
        for f in os.listdir(os.path.join(top, lib, d)):
            path = os.path.join(top, lib, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            orig = text
            text = inline(text)
            if d.startswith("values"):
                text = MACRO.sub("", text)
                text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r"\1\2", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)
