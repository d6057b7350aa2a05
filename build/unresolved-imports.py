#!/usr/bin/env python3
"""Lists the imports in src/main/java and stubs/libs/src/main/java that resolve to nothing: no class, nested class,
Kotlin top-level function/property or file facade declared in the tree, and no known library prefix.
Prints counts by the category of shared/gaps.tsv (A alias, B obfuscated library name, C generated, D missing,
S android.support, ? not in gaps.tsv), then one line per unresolved import with -v.

usage: python3 build/unresolved-imports.py [-v] [--gaps PATH]   (run from the repository root or anywhere)
Regex/brace based: no full parser, so a rare odd declaration may be missed."""
import os, re, sys, json, collections

IDENT = r'[A-Za-z_$][A-Za-z0-9_$]*'
LIB_PREFIXES = """android androidx java javax kotlin kotlinx com.google org.json retrofit2 okhttp3 okio org.jetbrains
org.intellij com.squareup com.bumptech com.just com.androidnetworking com.facebook com.skydoves com.github com.karumi
com.canhub de.hdodenhof com.smarteist dagger butterknife org.bouncycastle org.apache org.w3c org.xml org.xmlpull
org.jivesoftware org.jxmpp org.minidns io.reactivex com.coremedia org.mp4parser org.jsoup com.airbnb com.gkemon com.ms
com.like com.theartofdev com.googlecode com.crashlytics me.kaede com.nostra13 com.getkeepsafe me.dm7 at.favre
org.junit org.robolectric org.mockito cn.pedant timber""".split()

def strip_code(src, kotlin):
    """Blank out comments and string/char literals, keeping offsets and newlines."""
    out = list(src)
    i, n = 0, len(src)

    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '
    while i < n:
        c = src[i]
        if c == '/' and i + 1 < n and src[i + 1] == '/':
            j = src.find('\n', i)
            j = n if j < 0 else j
            blank(i, j); i = j
        elif c == '/' and i + 1 < n and src[i + 1] == '*':
            # kotlin block comments nest; java don't
            depth, j = 1, i + 2
            while j < n and depth:
                if src.startswith('*/', j):
                    depth -= 1; j += 2
                elif kotlin and src.startswith('/*', j):
                    depth += 1; j += 2
                else:
                    j += 1
            blank(i, j); i = j
        elif c == '"' and src.startswith('"""', i):
            j = src.find('"""', i + 3)
            j = n if j < 0 else j + 3
            while j < n and src[j] == '"':
                j += 1
            blank(i + 1, j - 1) if j - 1 > i + 1 else None
            i = j
        elif c == '"':
            j = i + 1
            depth = 0
            while j < n:
                if src[j] == '\\':
                    j += 2; continue
                if kotlin and src.startswith('${', j):
                    # skip template expression (with nested braces, no strings inside assumed)
                    d, k = 1, j + 2
                    while k < n and d:
                        if src[k] == '{': d += 1
                        elif src[k] == '}': d -= 1
                        elif src[k] == '"':
                            # nested string in template: skip it
                            k2 = k + 1
                            while k2 < n and src[k2] != '"' and src[k2] != '\n':
                                k2 += 2 if src[k2] == '\\' else 1
                            k = k2
                        k += 1
                    j = k; continue
                if src[j] == '"' or src[j] == '\n':
                    break
                j += 1
            blank(i + 1, j); i = j + 1
        elif c == "'":
            j = i + 1
            while j < n and j < i + 12:
                if src[j] == '\\':
                    j += 2; continue
                if src[j] == "'":
                    break
                j += 1
            if j < n and src[j] == "'":
                blank(i + 1, j); i = j + 1
            else:
                i += 1
        else:
            i += 1
    return ''.join(out)


IMPORT_RE = re.compile(r'^[ \t]*import[ \t]+(static[ \t]+)?([A-Za-z0-9_$.`*]*)[ \t]*(?:as[ \t]+(' + IDENT + r'))?[ \t]*;?[ \t]*$', re.M)
PACKAGE_RE = re.compile(r'^[ \t]*package[ \t]+([A-Za-z0-9_.`]+)', re.M)


def parse_file(path, rel):
    kotlin = path.endswith('.kt')
    src = open(path, encoding='utf-8', errors='replace').read()
    code = strip_code(src, kotlin)
    pm = PACKAGE_RE.search(code)
    pkg = pm.group(1).replace('`', '') if pm else ''
    imports = []
    for m in IMPORT_RE.finditer(code):
        line = code.count('\n', 0, m.start()) + 1
        imports.append({'line': line, 'static': bool(m.group(1)), 'name': m.group(2).replace('`', ''),
                        'alias': m.group(3)})
    classes = []  # (qualified-within-package name, kind, line)
    topfuns, topprops = [], []
    jvmname = None
    jm = re.search(r'@file:JvmName\(\s*"([^"]+)"', src)
    if jm:
        jvmname = jm.group(1)
    # tokenise roughly
    tok_re = re.compile(r'(' + IDENT + r')|([{}()\[\];])|(\n)|(\S)')
    depth = 0
    pdepth = 0
    stack = []  # (name, depth at which body starts)
    pending = None  # (name, depth, pdepth)
    prev = []  # previous significant tokens
    toks = [(m.group(0), m.start()) for m in tok_re.finditer(code) if m.group(3) is None]
    i = 0
    L = len(toks)
    while i < L:
        t, pos = toks[i]
        if t == '{':
            if pending and pending[1] == depth and pending[2] == pdepth:
                stack.append((pending[0], depth + 1))
                pending = None
            depth += 1
        elif t == '}':
            depth -= 1
            while stack and stack[-1][1] > depth:
                stack.pop()
            if pending and pending[1] > depth:
                pending = None
        elif t == '(':
            pdepth += 1
        elif t == ')':
            pdepth -= 1
        elif t == ';' and pending and pending[1] == depth and pending[2] == pdepth:
            pending = None
        elif pdepth == 0 and t in ('class', 'interface', 'enum', 'object', 'record', 'typealias') and \
                not (prev and prev[-1] in ('.', ':', '::')):
            # declaration?
            j = i + 1
            if t == 'enum' and j < L and toks[j][0] == 'class':
                j += 1
            if t == 'record' and not (j < L and re.match(IDENT, toks[j][0]) and j + 1 < L and toks[j + 1][0] in ('(', '<')):
                prev.append(t); i += 1; continue
            name = None
            if j < L and re.fullmatch(IDENT, toks[j][0]) and toks[j][0] not in ('fun',):
                name = toks[j][0]
            elif t == 'object' and prev and prev[-1] == 'companion':
                name = 'Companion'
            if t == 'object' and name is None:
                pass  # anonymous object expression
            elif t == 'interface' and prev and prev[-1] == '@':
                # java @interface
                if name:
                    qual = '.'.join([s[0] for s in stack] + [name])
                    classes.append((qual, 'annotation', code.count('\n', 0, pos) + 1))
                    pending = (qual.split('.')[-1], depth, pdepth)
                    pending = (name, depth, pdepth)
            elif name:
                kind = t
                if t == 'typealias':
                    if depth == 0:
                        classes.append((name, 'typealias', code.count('\n', 0, pos) + 1))
                else:
                    qual = '.'.join([s[0] for s in stack] + [name])
                    if not (kotlin and t == 'class' and prev and prev[-1] == '::') and not (not kotlin and prev and prev[-1] == '.'):
                        classes.append((qual, kind, code.count('\n', 0, pos) + 1))
                        pending = (name, depth, pdepth)
                if t == 'object' and prev and prev[-1] == 'companion' and name != 'Companion':
                    pass
            if t == 'object' and prev and prev[-1] == 'companion' and name == 'Companion' and not (j < L and re.fullmatch(IDENT, toks[j][0])):
                qual = '.'.join([s[0] for s in stack] + ['Companion'])
                classes.append((qual, 'object', code.count('\n', 0, pos) + 1))
                pending = ('Companion', depth, pdepth)
        elif kotlin and depth == 0 and pdepth == 0 and t in ('fun', 'val', 'var'):
            # top-level fun/property: name is the identifier before '(' / ':' / '=' after optional receiver
            j = i + 1
            # skip type params
            if j < L and toks[j][0] == '<':
                d = 0
                while j < L:
                    if toks[j][0] == '<': d += 1
                    elif toks[j][0] == '>': d -= 1
                    j += 1
                    if d == 0: break
            last = None
            while j < L and j < i + 80:
                tk = toks[j][0]
                if tk in ('(', ':', '=', '{', ';', 'by', 'get', 'set', '}'):
                    break
                if tk == '<':
                    d = 0
                    while j < L:
                        if toks[j][0] == '<': d += 1
                        elif toks[j][0] == '>': d -= 1
                        if d == 0: break
                        j += 1
                elif re.fullmatch(IDENT, tk):
                    last = tk
                j += 1
            if last and not (prev and prev[-1] in ('.',)):
                ln = code.count('\n', 0, pos) + 1
                if t == 'fun':
                    topfuns.append((last, ln))
                else:
                    topprops.append((last, ln))
        prev.append(t)
        if len(prev) > 4:
            prev.pop(0)
        i += 1
    base = os.path.basename(path)
    stem = base[:base.rfind('.')]
    facade = None
    if kotlin and (topfuns or topprops):
        facade = jvmname or (stem[0].upper() + stem[1:] + 'Kt')
    return {'path': rel, 'kotlin': kotlin, 'package': pkg, 'imports': imports, 'classes': classes,
            'funs': topfuns, 'props': topprops, 'facade': facade, 'nlines': src.count('\n') + 1}


def walk(roots, base):
    out = []
    for root in roots:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    p = os.path.join(d, f)
                    out.append(parse_file(p, os.path.relpath(p, base)))
    return out




def load_gaps(path):
    gaps = {}
    if path and os.path.exists(path):
        for l in open(path).read().splitlines()[1:]:
            p = l.split('\t')
            if len(p) >= 2:
                gaps[p[0]] = p[1]
    return gaps


def gap_of(name, gaps):
    x = name[:-2] if name.endswith('.*') else name
    if x in gaps:
        return x
    if name.endswith('.*') and x + '.' in gaps:
        return x + '.'
    while '.' in x:
        x = x.rsplit('.', 1)[0]
        if x in gaps:
            return x
    return None


def main():
    verbose = '-v' in sys.argv
    base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    gpath = None
    if '--gaps' in sys.argv:
        gpath = sys.argv[sys.argv.index('--gaps') + 1]
    else:
        for c in (os.path.join(base, '..', 'shared', 'gaps.tsv'), '/work/shared/gaps.tsv'):
            if os.path.exists(c):
                gpath = c
                break
    gaps = load_gaps(gpath)
    roots = [os.path.join(base, r) for r in ('src/main/java', 'stubs/libs/src/main/java')]
    idx = walk([r for r in roots if os.path.isdir(r)], base)
    classes, packages, funs, facades = set(), set(), set(), {}
    for f in idx:
        pkg = f['package']
        parts = pkg.split('.') if pkg else []
        for k in range(1, len(parts) + 1):
            packages.add('.'.join(parts[:k]))
        for q, kind, ln in f['classes']:
            classes.add((pkg + '.' + q) if pkg else q)
        for n, ln in f['funs'] + f['props']:
            funs.add((pkg + '.' + n) if pkg else n)
        if f['facade']:
            fq = (pkg + '.' + f['facade']) if pkg else f['facade']
            names = set(n for n, _ in f['funs'])
            for n, _ in f['props']:
                names |= {n, 'get' + n[:1].upper() + n[1:], 'set' + n[:1].upper() + n[1:]}
            facades.setdefault(fq, set()).update(names)

    def is_lib(n):
        if n.startswith('android.support.'):
            return False
        return any(n == p or n.startswith(p + '.') for p in LIB_PREFIXES)

    def resolves(n, kotlin):
        if n.endswith('.*'):
            p = n[:-2]
            return p in packages or p in classes or p in facades or is_lib(p)
        if n in classes or n in facades or (kotlin and n in funs):
            return True
        if '.' in n:
            owner, mem = n.rsplit('.', 1)
            if owner in classes or (owner in facades and mem in facades[owner]):
                return True
        return is_lib(n)

    count = collections.Counter()
    names = collections.defaultdict(set)
    out = []
    for f in sorted(idx, key=lambda x: x['path']):
        for im in f['imports']:
            n = im['name']
            if resolves(n, f['kotlin']):
                continue
            if n.startswith('android.support.'):
                cat = 'S'
            else:
                g = gap_of(n, gaps)
                cat = gaps.get(g, '?') if g else '?'
                if cat == '?' and re.search(r'(Binding|BindingImpl|Args|Directions)$|^(.*\.)?(R|BR)$', n.rsplit('.', 1)[-1] if False else n):
                    cat = 'C'
            count[cat] += 1
            names[cat].add(gap_of(n, gaps) or n)
            out.append((cat, f['path'], im['line'], n))
    if verbose:
        for cat, p, ln, n in out:
            print('%s\t%s:%d\t%s' % (cat, p, ln, n))
    print('unresolved imports by category (lines / distinct names):')
    for cat in ('A', 'B', 'C', 'D', 'S', '?'):
        print('  %s %6d %6d' % (cat, count[cat], len(names[cat])))
    print('  total %d' % sum(count.values()))


if __name__ == '__main__':
    main()
