#!/usr/bin/env python3
"""Refreshes excluded-sources.txt: the largest set of src/main/java files that compiles.

Compiles every file but those the list leaves out with a judged reason (or, with --from-list,
starts from the whole current list), drops the files that fail, and repeats until the build
passes; a dropped file gets "does not compile yet: <first error>". Run from anywhere; it builds
offline in its own directory (default /tmp/refresh-excluded).
"""
import os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'excluded-sources.txt')
WORK = os.environ.get('REFRESH_DIR', '/tmp/refresh-excluded')
B = os.path.join(WORK, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
os.makedirs(os.path.join(WORK, 'empty'), exist_ok=True)

def read_list():
    out = {}
    for line in open(LIST):
        if line.strip() and not line.startswith('#'):
            path, _, why = line.rstrip('\n').partition('\t')
            out[path] = why
    return out

def sources():
    return sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)

old = read_list()
out = dict(old) if '--from-list' in sys.argv else {p: w for p, w in old.items() if not w.startswith('does not compile yet')}
kotlin = re.compile(r'^\[ERROR\] file://' + re.escape(B) + r'/java-src/(\S+?):\d+:\d+ (.*)$')
java = re.compile(r'^\[ERROR\] ' + re.escape(B) + r'/java-src/(\S+?):\[\d+,\d+\] (.*)$')
while True:
    tmp = os.path.join(WORK, 'excluded.txt')
    with open(tmp, 'w') as f:
        f.writelines(f'{p}\t{w}\n' for p, w in out.items())
    start = time.time()
    log = os.path.join(WORK, 'build.log')
    rc = subprocess.run(f'mvn -B -o compile -Dkotlin.compiler.daemon=false -Dbuild.dir={B} -Dexcluded.list={tmp} -Dextra.src={WORK}/empty > {log} 2>&1',
                        shell=True, cwd=ROOT).returncode
    new, last = {}, None
    for line in open(log, errors='replace'):
        line = line.rstrip()
        m = kotlin.match(line) or java.match(line)
        if m:
            last = m.group(1) if m.group(1) not in new else None
            new.setdefault(m.group(1), 'does not compile yet: ' + m.group(2)[:160])
        elif last and line.strip().startswith('symbol:'):
            new[last] += ': ' + ' '.join(line.split()[1:])[:100]
            last = None
    print(f'{len(out)} out, {len(new)} more failing, rc={rc}, {time.time() - start:.0f}s', flush=True)
    if rc == 0:
        break
    if not new:
        sys.exit(f'the build failed without a file error: see {log}')
    out.update(new)
with open(LIST, 'w') as f:
    f.write('# Sources under src/main/java that the build leaves out: a path a line, then why.\n')
    for p in sources():
        if p in out:
            f.write(f'{p}\t{old.get(p) if old.get(p) and not old[p].startswith("does not compile yet") else out[p]}\n')
print('built', sum(p not in out for p in sources()), 'of', len(sources()))
