#!/usr/bin/env python3
"""Developer tool: rewrites the pom's exclusion list. Compiles src/main/java + stubs/android + R
with javac, drops the files with errors and repeats until the rest compiles; the dropped files are
written into the pom, grouped by the part of the app that brings them in. Run after `mvn -B
generate-sources` from the project root: python3 build/excludes.py"""
import collections, os, re, subprocess, tempfile
cpfile = tempfile.mktemp()
subprocess.run(['mvn', '-q', '-B', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile], check=True)
cp = open(cpfile).read().strip() + ':target/classes'
files = [os.path.join(d, f) for r in ('src/main/java', 'stubs/android', 'target/generated-sources/r')
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
tmp = tempfile.mkdtemp()
excluded = {f for f in files if f.endswith('.2.java')}
while True:
    open(tmp + '/files', 'w').write('\n'.join(f for f in files if f not in excluded))
    err = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', tmp, '-cp', cp, '--release', '17',
                          '-encoding', 'UTF-8', '@' + tmp + '/files'], capture_output=True, text=True).stderr
    bad = set(re.findall(r'(?m)^(\S+\.java):\d+: error', err))
    if not bad:
        break
    excluded |= bad
P = 'com/dorvotro/boshengstore/'
RULES = [(8, r'login/|wxapi/WXEntry'), (16, r'jPush/|service/|LaunchBroadcast|BreakDown'),
         (11, r'shopCar/(ShopCar|fragment|activity/(Confirm|Ensure|NewYearVersion_Confirm|Pay)|adapter/(Ensure|LoseEff)|broadcast)'
              r'|adapter/(ShopCar|InvalidGoods|ConfirmOrder)|base/PayActivity|wxapi/WXPay|aliPayapi|customView/(mykeyboard|ExpandableListViewSideslip)'),
         (10, r'goodsDetail/|shopCar/|customView/popupWindows|CustomPopup/AddressBottomPop'), (15, r'community/|MyArticle|ReleaseArticle'),
         (12, r'Mine/.*(Order|Logistics|Refund|Assess|Invoice|Reason)|adapter/(Logistics|OrderDetail)'),
         (14, r'Mine/.*(Collect|Attention|Classigy|MyAccount|Withdraw|Popularize|ContactUs|FAQ|CustomerService)|adapter/Collect'),
         (13, r'Mine/|AddressWebView|adapter/Address|EditAddress|ManageAddress'), (9, r'homePage/|classify/|base/search/|CustomPopup/|adapter/'),
         (6, r'NetWork/'), (7, r'base/|bean/BottomBar|customView/ScrollControl')]
TITLES = {6: 'network core', 7: 'start and main tabs', 8: 'log-in and register', 9: 'browse', 10: 'product details',
          11: 'shop car and payment', 12: 'orders and refunds', 13: 'mine and addresses', 14: 'collections and account',
          15: 'community', 16: 'push and crash', 17: 'the rest: library parts and classes no screen uses yet'}
def area(path):
    return next((n for n, rx in RULES if re.search(rx, path)), 17)
sources = {f: open(f, encoding='utf-8', errors='replace').read() for f in files if f.startswith('src/main/java/' + P)}
groups = collections.defaultdict(list)
for f in excluded:
    rel = re.sub(r'^(src/main/java|stubs/android)/', '', f)
    if rel.startswith(P):
        n = area(rel[len(P):])
    else:
        name = os.path.basename(rel).split('.')[0]
        users = [area(u.split(P)[1]) for u, s in sources.items() if re.search(r'\b' + name + r'\b', s)]
        n = min(users) if users else 17
    groups[n].append(rel)
lines = []
for n in sorted(groups):
    lines.append(f'            <!-- {TITLES[n]} -->')
    lines += [f'            <exclude>{r}</exclude>' for r in sorted(groups[n])]
pom = open('pom.xml').read()
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(files) - len(excluded), 'of', len(files), 'files compile;', len(excluded), 'excluded')
