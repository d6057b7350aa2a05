#!/usr/bin/env python3
"""Lists the R.<type>.<name> references in the first commit's source files (src/main/java, left-out files included)
that no resource defines: not in the app R that aapt builds from src/main/res and the libraries' res (every library R
is a subclass of it), nor, for android.R, in the framework's android.R.
Prints counts by type (and how many names only left-out files use), then one line per missing name with -v:
  type name  files-using  [left-out only]  first-file

usage: python3 build/missing-r-names.py [-v] [--r APP_R_JAVA] [--all]
  --r    the app R.java (default: the last build's build/app/target/android/r-src/.../R.java; for the current res run
         `bash build/app/build-res.sh <aars> /tmp/x/gen /tmp/x/tc` and pass /tmp/x/gen/r-src/in/gov/norbelix/negd/g2c/R.java)
  --all  every file now under src/main/java, not only the first commit's."""
import importlib.util, os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
spec = importlib.util.spec_from_file_location('ui', os.path.join(ROOT, 'build', 'unresolved-imports.py'))
ui = importlib.util.module_from_spec(spec); spec.loader.exec_module(ui)

args = sys.argv[1:]
verbose = '-v' in args
r_java = args[args.index('--r') + 1] if '--r' in args else \
    os.path.join(ROOT, 'build/app/target/android/r-src/in/gov/norbelix/negd/g2c/R.java')


def r_names(text):
    have = collections.defaultdict(set)
    for m in re.finditer(r'public static (?:final )?class (\w+) \{(.*?)\n    \}', text, re.S):
        have[m.group(1)] |= set(re.findall(r'public static final int(?:\[\])? (\w+)\s*=', m.group(2)))
    return have


app = r_names(open(r_java, encoding='utf-8').read())
# android.R from the android-all jar on the class path
android = collections.defaultdict(set)
cp = open(os.path.join(ROOT, 'build/app/target/cp.txt')).read().strip().split(':')
jar = next(p for p in cp if '/android-all/' in p)
listing = subprocess.run(['unzip', '-Z1', jar], capture_output=True, text=True).stdout.split()
classes = [c[:-6].replace('/', '.') for c in listing if re.fullmatch(r'android/R\$\w+\.class', c)]
out = subprocess.run(['javap', '-cp', jar] + classes, capture_output=True, text=True).stdout
typ = None
for line in out.splitlines():
    m = re.match(r'public final class android\.R\$(\w+)', line)
    if m:
        typ = m.group(1); continue
    m = re.match(r'\s+public static final int(?:\[\])? (\w+);', line)
    if m and typ:
        android[typ].add(m.group(1))

first = set()
if '--all' not in args:
    root_commit = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'],
                                 capture_output=True, text=True).stdout.split()[0]
    first = set(subprocess.run(['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', root_commit, 'src/main/java'],
                               capture_output=True, text=True).stdout.split('\n'))
left_out = set(l.strip() for l in open(os.path.join(ROOT, 'build/left-out.txt')) if l.strip())
files = []
for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if '--all' in args or rel in first:
                files.append(rel)

REF = re.compile(r'(?<![\w$.])((?:[A-Za-z_]\w*\.)*)(\w*R)(?:\.|\$)([a-z]+)\.(\w+)')
BY_NAME = re.compile(r'"(\w+)"\s*,\s*R\.([a-z]+)\.class\b')  # drawableId("ic_font", R.drawable.class): looked up by name
uses = collections.defaultdict(set)  # (space, type, name) -> files
for rel in sorted(files):
    src = open(os.path.join(ROOT, rel), encoding='utf-8', errors='replace').read()
    code = ui.strip_code(src, rel.endswith('.kt'))
    aliases = {'R': 'app'}
    for m in ui.IMPORT_RE.finditer(code):
        name, alias = m.group(2).replace('`', ''), m.group(3)
        if name.endswith('.R') or name == 'R':
            aliases[alias or 'R'] = 'android' if name == 'android.R' else 'app'
    for m in BY_NAME.finditer(src):
        uses[('app', m.group(2), m.group(1))].add(rel)
    for m in REF.finditer(code):
        qual, rname, typ, name = m.groups()
        if name == 'class':
            continue
        if qual:
            if rname != 'R':
                continue
            space = 'android' if qual == 'android.' else 'app'
        elif rname in aliases:
            space = aliases[rname]
        elif rname == 'R':
            space = 'app'
        else:
            continue
        uses[(space, typ, name)].add(rel)

missing = {k: v for k, v in uses.items() if k[2] not in (android if k[0] == 'android' else app)[k[1]]}
by_type = collections.Counter(); lo_only = collections.Counter()
for (space, typ, name), fs in missing.items():
    key = ('android.' if space == 'android' else '') + typ
    by_type[key] += 1
    if all(f in left_out for f in fs):
        lo_only[key] += 1
print(f'{len(files)} files, {len(uses)} distinct R names used, {len(missing)} not defined '
      f'({sum(lo_only.values())} used only by left-out files)')
for k in sorted(by_type):
    print(f'  {k:20} {by_type[k]:5}   (left-out only {lo_only[k]})')
if verbose:
    for (space, typ, name), fs in sorted(missing.items()):
        tag = 'left-out only' if all(f in left_out for f in fs) else 'built'
        print(f'{("android." if space == "android" else "") + typ}\t{name}\t{len(fs)}\t{tag}\t{sorted(fs)[0]}')
