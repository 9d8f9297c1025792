"""Writes the R class of each AAR that has an R.txt: the names of its R.txt, with the values that
aapt gave them in the app's one resource table (the app's R.java). A package whose R.java is
among the sources already is left alone."""
import os, re, sys

r_dir, unpacked, src, app_package = sys.argv[1:5]
app_r = os.path.join(r_dir, *app_package.split('.'), 'R.java')

# aapt's javadoc makes up most of each R.java: the app's R classes are compiled without it
for d, _, files in os.walk(r_dir):
    for f in files:
        if f == 'R.java':
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            open(p, 'w', encoding='utf-8').write(re.sub(r'/\*.*?\*/\s*', '', s, flags=re.S))

# (type, name) -> the declaration line of the app's R
decl = {}
kind = None
text = open(app_r, encoding='utf-8').read()
for m in re.finditer(r'public static final class (\w+) \{|public static final (int\[\]|int) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', text):
    if m.group(1):
        kind = m.group(1)
    else:
        decl[(kind, m.group(3))] = 'public static final %s %s = %s;' % (m.group(2), m.group(3), m.group(4).strip())

written = set()
for aar in sorted(os.listdir(unpacked)):
    rtxt = os.path.join(unpacked, aar, 'R.txt')
    manifest = os.path.join(unpacked, aar, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    rel = os.path.join(*package.split('.'), 'R.java')
    if package == app_package or package in written or os.path.isfile(os.path.join(src, rel)):
        continue
    classes = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in decl:
            classes.setdefault(parts[1], []).append(decl[(parts[1], parts[2])])
    out = ['package %s;' % package, '', 'public final class R {']
    for k in sorted(classes):
        out.append('  public static final class %s {' % k)
        out.extend('    ' + d for d in classes[k])
        out.append('  }')
    out.append('}')
    path = os.path.join(r_dir, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')
    written.add(package)
print('library R classes: %d' % len(written))
