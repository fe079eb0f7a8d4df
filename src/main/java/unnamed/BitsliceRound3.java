/*
 * Updates the 64-bit words of a shared CipherState in place by running one fixed Boolean circuit
 * over them. Every step uses only AND, OR, XOR and complement (XOR with all ones), so each of the
 * 64 bit positions is computed on its own, as 64 parallel one-bit lanes. The constructor keeps a
 * reference to the state object, so processBlock starts from whatever earlier calls left in those
 * words and leaves its results there for anything else reading the same object. Many fields double
 * as scratch space, so the steps must run in exactly this order.
 */
package unnamed;

/**
 * Holds no words of its own: every value it computes lives in the CipherState, so two instances
 * built on the same state object act on, and disturb, the same words.
 */
final class BitsliceRound3 implements BlockTransform {
    private CipherState state;

    /**
     * Keeps the reference exactly as passed. Nothing is checked here, so a null state only shows
     * up as a NullPointerException at the first field access inside processBlock.
     */
    BitsliceRound3(CipherState state) {
      this.state = state;
    }

    @Override
    public final void processBlock(byte[] in, byte[] out) {
      // Builds b in four steps as (((A & ao) ^ bJ) | Q) & ~bu. Per lane, A=1, ao=1, bJ=0, Q=0,
      // bu=0 gives 1, then 1, then 1, then 1; any lane where bu is 1 ends at 0 whatever the other
      // words hold.
      state.b = state.A & state.ao;
      state.b = state.bJ ^ state.b;
      state.b = state.b | state.Q;
      state.b = state.b & (state.bu ^ 0xffffffffffffffffL);
      // XOR with 0xffffffffffffffffL flips all 64 bits, so A & (e ^ that) keeps only lanes where A
      // is 1 and e is 0; A=1, e=0 gives 1, and A=1, e=1 gives 0.
      state.cv = state.A & (state.e ^ 0xffffffffffffffffL);
      state.cv = state.Y ^ state.cv;
      // bO absorbs cv before b does, so b ends as b ^ bO ^ cv, with bO taken at entry and cv equal
      // to Y ^ (A & ~e); swapping these two steps would leave cv out of b.
      state.bO = state.cv ^ state.bO;
      state.b = state.bO ^ state.b;
      // cz is rewritten from its own entry value, so the entry cz is gone after this step and
      // every read of it has to stay above. The new cz then reaches cs through bI.
      state.cz = state.A & (state.cz ^ 0xffffffffffffffffL);
      state.cz = state.cC ^ state.cz;
      state.bI = state.cz ^ state.bI;
      state.cs = state.bI ^ state.cs;
      // bI is given the same A & ~e mask cv started with, because cv has since been XORed with Y
      // and can no longer supply it.
      state.bI = state.A & (state.e ^ 0xffffffffffffffffL);
      state.bI = state.ao ^ state.bI;
      state.aW = state.bI ^ state.aW;
      state.bS = state.aW ^ state.bS;
      state.aW = state.A & (state.Y ^ 0xffffffffffffffffL);
      state.S = state.aW ^ state.S;
      state.am = state.S ^ state.am;
      // bJ's entry value has already gone into b and is only now replaced, first by A & bJ and
      // then by cy ^ that; cm takes this value before bJ is narrowed again by Q and combined with
      // at.
      state.bJ = state.A & state.bJ;
      state.bJ = state.cy ^ state.bJ;
      state.cm = state.bJ ^ state.cm;
      state.bJ = state.Q & state.bJ;
      state.bJ = state.at ^ state.bJ;
      // Per lane this yields Q & ~(cE ^ A); cE=1, A=1, Q=1 gives 1, because the XOR is 0 and its
      // complement under Q is 1.
      state.cE = state.cE ^ state.A;
      state.cE = state.Q & (state.cE ^ 0xffffffffffffffffL);
      state.cE = state.bx ^ state.cE;
      state.cE = state.bu | state.cE;
      state.cE = state.cm ^ state.cE;
      // The chain by, aX, aE, f XORs bs into by and then each result into the next word, so f ends
      // as its entry value XOR aE, aX, by and bs, all as they stood on entry.
      state.by = state.bs ^ state.by;
      state.aX = state.by ^ state.aX;
      state.aE = state.aX ^ state.aE;
      state.f = state.aE ^ state.f;
      // From here f holds its new value, and aE, aX, by and bs are reused as scratch for masks
      // built from f, v and L; their older contents are no longer read.
      state.aE = state.v | state.f;
      state.aX = state.L | state.aE;
      state.by = state.aE & (state.v ^ 0xffffffffffffffffL);
      state.aE = state.aE & (state.L ^ 0xffffffffffffffffL);
      state.aE = state.f ^ state.aE;
      // bs now holds f & v and is read by cm, by, bx, at and cy before it is reassigned to bY &
      // ~f, so all uses of the f & v lanes have to stay inside this short stretch.
      state.bs = state.f & state.v;
      state.cm = state.L | state.bs;
      state.cm = state.by ^ state.cm;
      state.cj = state.cm ^ state.cj;
      state.by = state.L | state.bs;
      state.by = state.bs ^ state.by;
      state.bx = state.bs & (state.L ^ 0xffffffffffffffffL);
      state.at = state.L | state.bs;
      state.at = state.D & state.at;
      state.cy = state.bs & (state.L ^ 0xffffffffffffffffL);
      state.cy = state.bs ^ state.cy;
      state.cy = state.D & (state.cy ^ 0xffffffffffffffffL);
      // X, S and aW are all derived from the new bs together with H and br. The mask H & ~bs is
      // recomputed for aW a second time because the first copy was turned into f ^ aW and folded
      // into X.
      state.bs = state.bY & (state.f ^ 0xffffffffffffffffL);
      state.X = state.bs ^ state.X;
      state.X = state.br | state.X;
      state.S = state.H & (state.bs ^ 0xffffffffffffffffL);
      state.S = state.bs ^ state.S;
      state.S = state.S & (state.br ^ 0xffffffffffffffffL);
      state.aW = state.H & (state.bs ^ 0xffffffffffffffffL);
      state.aW = state.f ^ state.aW;
      state.X = state.aW ^ state.X;
      state.aW = state.H & (state.bs ^ 0xffffffffffffffffL);
      state.bI = state.f | state.bs;
      state.ao = state.bI & (state.br ^ 0xffffffffffffffffL);
      state.C = state.bI ^ state.C;
      state.cz = state.bI ^ state.H;
      state.bI = state.H & state.bI;
      state.bI = state.bs ^ state.bI;
      state.cC = state.bI & (state.br ^ 0xffffffffffffffffL);
      state.bO = state.H & (state.f ^ 0xffffffffffffffffL);
      state.cv = state.br | state.bO;
      state.cv = state.cz ^ state.cv;
      state.cv = state.Z | state.cv;
      // Per lane cz is 1 exactly when f and v differ; f=1, v=0 gives 1, and the next step keeps
      // that lane only where L is 0.
      state.cz = state.f ^ state.v;
      state.aa = state.cz & (state.L ^ 0xffffffffffffffffL);
      state.aa = state.f ^ state.aa;
      state.ck = state.D & (state.cz ^ 0xffffffffffffffffL);
      state.ck = state.aE ^ state.ck;
      // ck becomes aG & ~(aE ^ (D & ~cz)), so in any lane where aG is 0, ck is 0 whatever D and cz
      // hold.
      state.ck = state.aG & (state.ck ^ 0xffffffffffffffffL);
      state.aX = state.cz ^ state.aX;
      state.aX = state.D & (state.aX ^ 0xffffffffffffffffL);
      state.aX = state.aa ^ state.aX;
      state.aa = state.cz & (state.L ^ 0xffffffffffffffffL);
      state.aa = state.v ^ state.aa;
      state.aE = state.D & (state.aa ^ 0xffffffffffffffffL);
      state.aE = state.f ^ state.aE;
      state.aE = state.aG & state.aE;
      state.aE = state.cj ^ state.aE;
      state.aa = state.D & (state.aa ^ 0xffffffffffffffffL);
      state.aa = state.by ^ state.aa;
      state.aa = state.aG & (state.aa ^ 0xffffffffffffffffL);
      state.by = state.D & (state.cz ^ 0xffffffffffffffffL);
      state.by = state.cm ^ state.by;
      state.by = state.aG & state.by;
      state.by = state.aX ^ state.by;
      // aX and by split the same pair: aX = br | by and by = by & br. The OR has to come first
      // because the AND overwrites by; in the other order aX would be br | (by & br), which is
      // just br.
      state.aX = state.br | state.by;
      state.by = state.by & state.br;
      state.bx = state.cz ^ state.bx;
      state.cy = state.bx ^ state.cy;
      state.ck = state.cy ^ state.ck;
      state.cy = state.br | state.ck;
      state.cy = state.aE ^ state.cy;
      // be is updated with XOR, and cy immediately reuses its name for aP ^ be with the new be;
      // reversing the two steps would feed the old be into cy.
      state.be = state.cy ^ state.be;
      state.cy = state.aP ^ state.be;
      state.ck = state.br & state.ck;
      state.ck = state.aE ^ state.ck;
      // ci takes its new value from ck before it gates bp, M, g, ag and aF, so all of those masks
      // see the updated ci.
      state.ci = state.ck ^ state.ci;
      state.bp = state.ci & state.bp;
      state.bp = state.bB ^ state.bp;
      state.P = state.bp ^ state.P;
      state.bp = state.ci ^ state.M;
      state.bB = state.M & state.ci;
      // g is rebuilt as cr ^ (ci & ~g) and folded into aG. cr is read here with its entry value
      // and only afterwards overwritten with M & ~ci, so that overwrite must stay below.
      state.g = state.ci & (state.g ^ 0xffffffffffffffffL);
      state.g = state.cr ^ state.g;
      state.aG = state.g ^ state.aG;
      state.g = state.M & (state.ci ^ 0xffffffffffffffffL);
      state.cr = state.M & (state.ci ^ 0xffffffffffffffffL);
      // ag and aF follow the same pattern as g, combining their own entry value under ci with cq;
      // cq's entry value is read here and is not replaced until much later in the method.
      state.ag = state.ci & (state.ag ^ 0xffffffffffffffffL);
      state.ag = state.cq ^ state.ag;
      state.F = state.ag ^ state.F;
      state.ag = state.M & state.ci;
      state.aF = state.aF & (state.ci ^ 0xffffffffffffffffL);
      state.aF = state.cq ^ state.aF;
      state.aF = state.aF ^ state.bY;
      // at picks up bx, which by now holds cz ^ (f & v & ~L) from earlier in this call; that value
      // passes through aa and aX into I.
      state.at = state.bx ^ state.at;
      state.aa = state.at ^ state.aa;
      state.aX = state.aa ^ state.aX;
      state.I = state.aX ^ state.I;
      state.bS = state.I & state.bS;
      state.bS = state.aq ^ state.bS;
      state.cf = state.bS ^ state.cf;
      state.cs = state.I & state.cs;
      state.cs = state.cE ^ state.cs;
      state.h = state.cs ^ state.h;
      state.am = state.I & (state.am ^ 0xffffffffffffffffL);
      state.am = state.aw ^ state.am;
      state.V = state.am ^ state.V;
      // am, aw, cs and cE all receive V & F because each is then combined with a different word
      // (bZ, cl, aW and N) further down; one shared field would let the first of those updates
      // spoil the others.
      state.am = state.V & state.F;
      state.aw = state.V & state.F;
      state.cs = state.V & state.F;
      state.cE = state.V & state.F;
      state.bJ = state.I & (state.bJ ^ 0xffffffffffffffffL);
      state.bJ = state.b ^ state.bJ;
      state.v = state.bJ ^ state.v;
      state.bJ = state.aG | state.v;
      state.by = state.aa ^ state.by;
      // bT takes its new value here. The words bk, ai, ct, aQ, ae, cl, aT, bG and cB are then each
      // rebuilt from their entry value gated by bT and combined with c; the entry values of aT and
      // t are read inside this block before the same block reassigns them.
      state.bT = state.by ^ state.bT;
      state.bk = state.bk & state.bT;
      state.bk = state.cp ^ state.bk;
      state.ai = state.ai & state.bT;
      state.ai = state.aT ^ state.ai;
      // ai & ~c keeps only lanes where c is 0, so in a lane with c=1, ai reduces to bk alone after
      // the next XOR.
      state.ai = state.ai & (state.c ^ 0xffffffffffffffffL);
      state.ai = state.bk ^ state.ai;
      state.bk = state.bT & (state.aD ^ 0xffffffffffffffffL);
      state.bk = state.ct ^ state.bk;
      state.bk = state.bk | state.c;
      state.ct = state.bT & (state.bM ^ 0xffffffffffffffffL);
      state.ct = state.t ^ state.ct;
      state.ct = state.ct | state.c;
      state.aQ = state.bT & (state.aQ ^ 0xffffffffffffffffL);
      state.aQ = state.bM ^ state.aQ;
      state.aQ = state.c & state.aQ;
      state.ae = state.ae & state.bT;
      state.ae = state.O ^ state.ae;
      // cp's entry value was already read when bk was formed; only now does cp become (bT | cp) ^
      // aD, and bk and aQ then absorb this new cp.
      state.cp = state.bT | state.cp;
      state.cp = state.aD ^ state.cp;
      state.bk = state.cp ^ state.bk;
      state.aQ = state.cp ^ state.aQ;
      state.aY = state.aY ^ state.bT;
      state.ct = state.aY ^ state.ct;
      state.cl = state.bT & state.cl;
      state.cl = state.aT ^ state.cl;
      state.cl = state.cl | state.c;
      state.cl = state.ae ^ state.cl;
      // ae starts as c | (t & ~bT), read from t before t itself becomes t ^ bT further down; a
      // lane with c=1 gives 1 whatever t and bT hold.
      state.ae = state.t & (state.bT ^ 0xffffffffffffffffL);
      state.ae = state.c | state.ae;
      state.aT = state.bT & (state.aT ^ 0xffffffffffffffffL);
      state.aT = state.aR ^ state.aT;
      state.ae = state.aT ^ state.ae;
      state.aT = state.bT & (state.y ^ 0xffffffffffffffffL);
      state.aT = state.au ^ state.aT;
      state.aT = state.aT & (state.c ^ 0xffffffffffffffffL);
      state.t = state.t ^ state.bT;
      state.aT = state.t ^ state.aT;
      state.bG = state.bT & (state.bG ^ 0xffffffffffffffffL);
      state.bG = state.cc ^ state.bG;
      state.bG = state.c | state.bG;
      state.cB = state.bT & state.cB;
      state.cB = state.cD ^ state.cB;
      state.bG = state.cB ^ state.bG;
      // cB and cD both start as H & ~f. cD goes on to be XORed with bs and masked by ~br, while cB
      // stays as it is until it is later XORed with aN.
      state.cB = state.H & (state.f ^ 0xffffffffffffffffL);
      state.cD = state.H & (state.f ^ 0xffffffffffffffffL);
      state.cD = state.bs ^ state.cD;
      state.cD = state.cD & (state.br ^ 0xffffffffffffffffL);
      // cc = bY | f feeds t, au and bs as H & ~cc before cc is reused for bY & f; per lane bY=0,
      // f=0, H=1 gives cc=0 and each of the three masks starts at 1. au reads bs before bs is
      // overwritten in the following step.
      state.cc = state.bY | state.f;
      state.t = state.H & (state.cc ^ 0xffffffffffffffffL);
      state.au = state.H & (state.cc ^ 0xffffffffffffffffL);
      state.au = state.bs ^ state.au;
      state.bs = state.H & (state.cc ^ 0xffffffffffffffffL);
      state.bs = state.cc ^ state.bs;
      state.cc = state.bY & state.f;
      // aR = f & ~bY marks lanes where f is 1 and bY is 0; X, bO, aN and cp below all start from
      // it, and bO = f & ~aR reduces to f & bY.
      state.aR = state.f & (state.bY ^ 0xffffffffffffffffL);
      state.cD = state.aR ^ state.cD;
      state.cD = state.Z | state.cD;
      state.cD = state.X ^ state.cD;
      state.X = state.H & (state.aR ^ 0xffffffffffffffffL);
      state.X = state.aR ^ state.X;
      state.X = state.br & (state.X ^ 0xffffffffffffffffL);
      state.X = state.bO ^ state.X;
      state.X = state.Z | state.X;
      state.bO = state.f & (state.aR ^ 0xffffffffffffffffL);
      state.aY = state.br | state.bO;
      state.aN = state.bO ^ state.aN;
      state.cv = state.aN ^ state.cv;
      state.aN = state.H & state.aR;
      state.aN = state.aR ^ state.aN;
      state.cp = state.aN & state.br;
      state.cp = state.bO ^ state.cp;
      state.cp = state.Z | state.cp;
      state.ao = state.aN ^ state.ao;
      state.ao = state.Z | state.ao;
      state.bO = state.br | state.aN;
      state.bO = state.bI ^ state.bO;
      state.cp = state.bO ^ state.cp;
      state.aY = state.aN ^ state.aY;
      state.aY = state.aY & (state.Z ^ 0xffffffffffffffffL);
      // aN is reused for bY ^ f only after its earlier values have gone into cv, cp, ao, bO and
      // aY, so those steps must stay above this one.
      state.aN = state.bY ^ state.f;
      state.aW = state.aN ^ state.aW;
      state.aW = state.aW & (state.br ^ 0xffffffffffffffffL);
      state.aW = state.bs ^ state.aW;
      state.aY = state.aW ^ state.aY;
      state.aY = state.bt & (state.aY ^ 0xffffffffffffffffL);
      state.aY = state.cp ^ state.aY;
      state.bF = state.aY ^ state.bF;
      state.aY = state.A & state.bF;
      state.aY = state.aY & (state.I ^ 0xffffffffffffffffL);
      state.aY = state.bb | state.aY;
      // cp = k ^ bF and bs = cp ^ A together form k ^ bF ^ A, so a lane of bs is 1 when an odd
      // number of those three words are 1 there.
      state.cp = state.k ^ state.bF;
      state.aW = state.A & state.cp;
      state.bs = state.cp ^ state.A;
      state.bO = state.k & (state.bF ^ 0xffffffffffffffffL);
      state.bI = state.A & state.bO;
      state.bI = state.k ^ state.bI;
      state.aD = state.bI | state.I;
      state.aD = state.k ^ state.aD;
      state.aD = state.bb | state.aD;
      state.bM = state.A & state.bO;
      state.by = state.I & (state.bM ^ 0xffffffffffffffffL);
      state.by = state.k ^ state.by;
      state.aa = state.I & (state.bM ^ 0xffffffffffffffffL);
      state.aa = state.cp ^ state.aa;
      state.bM = state.I & state.bM;
      state.bM = state.A ^ state.bM;
      state.bM = state.bM & (state.bb ^ 0xffffffffffffffffL);
      state.bM = state.aa ^ state.bM;
      state.aa = state.A & (state.bO ^ 0xffffffffffffffffL);
      state.aa = state.bF ^ state.aa;
      state.b = state.A & (state.bF ^ 0xffffffffffffffffL);
      state.b = state.bF ^ state.b;
      state.bS = state.b & (state.I ^ 0xffffffffffffffffL);
      state.bS = state.A ^ state.bS;
      state.bS = state.bb | state.bS;
      state.b = state.b & (state.I ^ 0xffffffffffffffffL);
      state.ct = state.bF & (state.ct ^ 0xffffffffffffffffL);
      state.ct = state.aQ ^ state.ct;
      // L absorbs ct and ct is then reused as h ^ L, so the masks aQ, aq, aX, at, bx and cq all
      // see the new L. Per lane h=1, L=0 gives ct=1, aQ=0, aq=0, aX=0, at=1, bx=1 and cq=1.
      state.L = state.ct ^ state.L;
      state.ct = state.h ^ state.L;
      state.aQ = state.h & state.L;
      state.aq = state.L & (state.aQ ^ 0xffffffffffffffffL);
      state.aX = state.L & (state.h ^ 0xffffffffffffffffL);
      state.at = state.h | state.L;
      state.bx = state.at & (state.L ^ 0xffffffffffffffffL);
      state.cq = state.h & (state.L ^ 0xffffffffffffffffL);
      state.cl = state.bF & (state.cl ^ 0xffffffffffffffffL);
      state.cl = state.bk ^ state.cl;
      state.aL = state.cl ^ state.aL;
      // cl is rebuilt as I & ((A & bF & k) ^ bO) and then XORed with a new bO = bk ^ A. bO is
      // overwritten only after its earlier value, k & ~bF, has gone into both cl and ck.
      state.cl = state.bF & state.k;
      state.cl = state.A & state.cl;
      state.cl = state.bO ^ state.cl;
      state.cl = state.I & state.cl;
      state.bk = state.k | state.bF;
      state.ck = state.A & (state.bk ^ 0xffffffffffffffffL);
      state.ck = state.bO ^ state.ck;
      state.ck = state.ck & (state.I ^ 0xffffffffffffffffL);
      state.bO = state.bk ^ state.A;
      state.cl = state.bO ^ state.cl;
      state.aD = state.cl ^ state.aD;
      state.aW = state.bk ^ state.aW;
      state.aW = state.aW | state.I;
      state.aW = state.bI ^ state.aW;
      state.ai = state.bF & (state.ai ^ 0xffffffffffffffffL);
      state.ai = state.bG ^ state.ai;
      // ap absorbs the bF-gated ai; ai is then reused as I & ~(A & ~bF), which is 1 in a lane with
      // I=1 and A=0.
      state.ap = state.ai ^ state.ap;
      state.ai = state.A & (state.bF ^ 0xffffffffffffffffL);
      state.ai = state.I & (state.ai ^ 0xffffffffffffffffL);
      state.bG = state.A & state.bF;
      state.bG = state.cp ^ state.bG;
      state.bG = state.bG | state.I;
      state.bG = state.k ^ state.bG;
      state.bG = state.bG & (state.bb ^ 0xffffffffffffffffL);
      state.bG = state.aW ^ state.bG;
      // Per lane, c=1 with bG=1 just before this complement step makes it 0, so bG becomes aD
      // alone and bE absorbs aD.
      state.bG = state.c & (state.bG ^ 0xffffffffffffffffL);
      state.bG = state.aD ^ state.bG;
      state.bE = state.bG ^ state.bE;
      state.aT = state.bF & (state.aT ^ 0xffffffffffffffffL);
      state.aT = state.ae ^ state.aT;
      state.p = state.aT ^ state.p;
      // aT = bF & ~k is read by ae, b, cl and ai before aT is replaced. The next step gives bF &
      // ~aT, which is bF & k.
      state.aT = state.bF & (state.k ^ 0xffffffffffffffffL);
      state.ae = state.bF & (state.aT ^ 0xffffffffffffffffL);
      state.ae = state.I & (state.ae ^ 0xffffffffffffffffL);
      state.ae = state.bb | state.ae;
      state.ae = state.by ^ state.ae;
      state.ae = state.c & (state.ae ^ 0xffffffffffffffffL);
      state.b = state.aT ^ state.b;
      state.b = state.bb | state.b;
      state.b = state.ck ^ state.b;
      state.b = state.c & state.b;
      state.b = state.bM ^ state.b;
      // N is updated from b and b is then reused as N & F; most of the following block derives
      // masks from N, F, V and aL, so all of them see the new N.
      state.N = state.b ^ state.N;
      state.b = state.N & state.F;
      state.bM = state.V & state.b;
      state.bM = state.N ^ state.bM;
      state.bM = state.aL & (state.bM ^ 0xffffffffffffffffL);
      state.ck = state.V & state.b;
      state.by = state.V & (state.N ^ 0xffffffffffffffffL);
      state.by = state.F ^ state.by;
      state.by = state.by | state.aL;
      state.bG = state.N & state.h;
      state.aD = state.h & (state.bG ^ 0xffffffffffffffffL);
      state.cE = state.N ^ state.cE;
      state.aW = state.V & (state.N ^ 0xffffffffffffffffL);
      state.cp = state.N & (state.h ^ 0xffffffffffffffffL);
      // cl = F ^ N feeds bO, aE, cz, cm, aw and cj. Per lane V=0 leaves bO = F after the first two
      // steps, aL=1 keeps it, and the final XOR gives F ^ N.
      state.cl = state.F ^ state.N;
      state.bO = state.V & (state.cl ^ 0xffffffffffffffffL);
      state.bO = state.F ^ state.bO;
      state.bO = state.aL & state.bO;
      state.bO = state.N ^ state.bO;
      state.aE = state.V & (state.cl ^ 0xffffffffffffffffL);
      state.aE = state.b ^ state.aE;
      state.aE = state.aE & (state.aL ^ 0xffffffffffffffffL);
      state.cz = state.V & state.cl;
      state.cm = state.V & state.cl;
      state.aw = state.cl ^ state.aw;
      state.aw = state.aw & (state.aL ^ 0xffffffffffffffffL);
      state.cj = state.V & (state.cl ^ 0xffffffffffffffffL);
      state.cu = state.N & state.p;
      state.cA = state.F | state.N;
      state.aW = state.cA ^ state.aW;
      state.bh = state.aW | state.aL;
      state.bh = state.cm ^ state.bh;
      state.bM = state.aW ^ state.bM;
      state.cA = state.V & (state.cA ^ 0xffffffffffffffffL);
      state.cA = state.b ^ state.cA;
      state.aw = state.cA ^ state.aw;
      state.cA = state.aL & state.cA;
      state.b = state.h & (state.N ^ 0xffffffffffffffffL);
      state.aW = state.F & (state.N ^ 0xffffffffffffffffL);
      state.cz = state.aW ^ state.cz;
      state.by = state.cz ^ state.by;
      state.cz = state.aW | state.aL;
      state.cw = state.V & (state.aW ^ 0xffffffffffffffffL);
      state.cs = state.aW ^ state.cs;
      state.aV = state.cs & (state.aL ^ 0xffffffffffffffffL);
      state.aV = state.cE ^ state.aV;
      state.cs = state.cs & (state.aL ^ 0xffffffffffffffffL);
      state.cs = state.F ^ state.cs;
      // aW held F & ~N, so OR-ing N gives F | N; F=0, N=1 gives 1, and F=0, N=0 gives 0.
      state.aW = state.aW | state.N;
      state.ch = state.V & state.aW;
      state.ch = state.ch & (state.aL ^ 0xffffffffffffffffL);
      state.cj = state.aW ^ state.cj;
      state.cj = state.aL & state.cj;
      state.cj = state.cm ^ state.cj;
      state.cm = state.V & state.aW;
      state.cm = state.aW ^ state.cm;
      state.cm = state.cm & (state.aL ^ 0xffffffffffffffffL);
      state.cm = state.cE ^ state.cm;
      // cE = N | h, and aW = cE & ~h then reduces to N & ~h; bj is the OR of p with that.
      state.cE = state.N | state.h;
      state.aW = state.cE & (state.h ^ 0xffffffffffffffffL);
      state.bj = state.p | state.aW;
      state.bZ = state.N & (state.F ^ 0xffffffffffffffffL);
      state.ck = state.bZ ^ state.ck;
      state.cA = state.ck ^ state.cA;
      state.ck = state.ck & (state.aL ^ 0xffffffffffffffffL);
      state.ck = state.N ^ state.ck;
      state.cw = state.bZ ^ state.cw;
      state.cz = state.cw ^ state.cz;
      state.cw = state.V & state.bZ;
      state.cw = state.cl ^ state.cw;
      state.ch = state.cw ^ state.ch;
      state.am = state.bZ ^ state.am;
      state.cw = state.am & (state.aL ^ 0xffffffffffffffffL);
      state.cw = state.bZ ^ state.cw;
      state.am = state.am & (state.aL ^ 0xffffffffffffffffL);
      state.am = state.V ^ state.am;
      // bZ is reused for N ^ h only after its earlier value, N & ~F, has been folded into ck, cw
      // and am.
      state.bZ = state.N ^ state.h;
      // aT still holds bF & ~k at this point, so cl is A & bF & ~k; aT is replaced right after cl
      // and ai have read it.
      state.cl = state.A & state.aT;
      state.ai = state.cl ^ state.ai;
      state.ai = state.ai & (state.bb ^ 0xffffffffffffffffL);
      state.cl = state.I & (state.aT ^ 0xffffffffffffffffL);
      state.cl = state.bs ^ state.cl;
      state.ai = state.cl ^ state.ai;
      state.ae = state.ai ^ state.ae;
      state.ae = state.ae ^ state.H;
      state.aT = state.A & (state.aT ^ 0xffffffffffffffffL);
      state.aT = state.bk ^ state.aT;
      state.bk = state.I & (state.aT ^ 0xffffffffffffffffL);
      state.bk = state.aa ^ state.bk;
      state.bS = state.bk ^ state.bS;
      state.bS = state.c & (state.bS ^ 0xffffffffffffffffL);
      state.aT = state.I & state.aT;
      state.aT = state.bI ^ state.aT;
      state.aY = state.aT ^ state.aY;
      state.bS = state.aY ^ state.bS;
      // T absorbs bS; bS and aY are both reset to h & T, and bx is narrowed by T, so all three
      // depend on the new T.
      state.T = state.bS ^ state.T;
      state.bS = state.h & state.T;
      state.aY = state.h & state.T;
      state.bx = state.T & (state.bx ^ 0xffffffffffffffffL);
      state.t = state.aN ^ state.t;
      state.cC = state.t ^ state.cC;
      state.cB = state.aN ^ state.cB;
      state.S = state.cB ^ state.S;
      state.X = state.S ^ state.X;
      state.S = state.H & (state.aN ^ 0xffffffffffffffffL);
      state.S = state.bY ^ state.S;
      state.S = state.S & (state.Z ^ 0xffffffffffffffffL);
      state.S = state.au ^ state.S;
      state.S = state.bt & (state.S ^ 0xffffffffffffffffL);
      state.S = state.X ^ state.S;
      state.u = state.S ^ state.u;
      // (e | u) & ~e reduces to u & ~e, so S is 1 only in lanes where u is 1 and e is 0.
      state.S = state.e | state.u;
      state.S = state.S & (state.e ^ 0xffffffffffffffffL);
      state.X = state.K | state.S;
      state.X = state.e ^ state.X;
      state.au = state.K | state.S;
      state.bY = state.K | state.S;
      state.cB = state.K | state.S;
      state.t = state.e & (state.u ^ 0xffffffffffffffffL);
      state.t = state.t & (state.K ^ 0xffffffffffffffffL);
      state.t = state.S ^ state.t;
      state.t = state.bK & (state.t ^ 0xffffffffffffffffL);
      // S switches to u & e, and aT = e & ~S then equals e & ~u; bI is formed from that before S
      // switches again to u & ~e.
      state.S = state.u & state.e;
      state.aT = state.e & (state.S ^ 0xffffffffffffffffL);
      state.bI = state.K | state.aT;
      state.bI = state.S ^ state.bI;
      state.S = state.u & (state.e ^ 0xffffffffffffffffL);
      state.au = state.S ^ state.au;
      state.au = state.bK & (state.au ^ 0xffffffffffffffffL);
      state.bk = state.S & (state.K ^ 0xffffffffffffffffL);
      state.bk = state.bK & (state.bk ^ 0xffffffffffffffffL);
      state.S = state.S & (state.K ^ 0xffffffffffffffffL);
      state.S = state.aT ^ state.S;
      state.au = state.S ^ state.au;
      state.bk = state.S ^ state.bk;
      state.S = state.bK & state.u;
      state.aT = state.u ^ state.e;
      state.bY = state.aT ^ state.bY;
      state.S = state.bY ^ state.S;
      state.bY = state.bK & state.aT;
      state.bY = state.X ^ state.bY;
      state.bY = state.bY & state.m;
      state.X = state.K | state.aT;
      state.X = state.u ^ state.X;
      state.t = state.X ^ state.t;
      state.bY = state.t ^ state.bY;
      // t and bY split the same word by bu: t takes bu & ~bY first, because the next step
      // overwrites bY with bY & ~bu.
      state.t = state.bu & (state.bY ^ 0xffffffffffffffffL);
      state.bY = state.bY & (state.bu ^ 0xffffffffffffffffL);
      state.X = state.K | state.aT;
      state.X = state.e ^ state.X;
      state.aa = state.bK & (state.X ^ 0xffffffffffffffffL);
      state.aa = state.cB ^ state.aa;
      state.aa = state.m & state.aa;
      state.aa = state.au ^ state.aa;
      state.t = state.aa ^ state.t;
      // al absorbs t, and cw, bM, aV, cs, aE, bh, cA and am are then each formed as al & x or al &
      // ~x XORed with a partner word. Where al is 0, each result is just its partner; for example
      // cw becomes ck.
      state.al = state.t ^ state.al;
      state.cw = state.al & state.cw;
      state.cw = state.ck ^ state.cw;
      state.bM = state.al & state.bM;
      state.bM = state.cz ^ state.bM;
      state.aV = state.al & (state.aV ^ 0xffffffffffffffffL);
      state.aV = state.cm ^ state.aV;
      state.cs = state.al & (state.cs ^ 0xffffffffffffffffL);
      state.cs = state.ch ^ state.cs;
      state.aE = state.al & (state.aE ^ 0xffffffffffffffffL);
      state.aE = state.aw ^ state.aE;
      state.bh = state.al & state.bh;
      state.bh = state.cj ^ state.bh;
      state.cA = state.al & (state.cA ^ 0xffffffffffffffffL);
      state.cA = state.by ^ state.cA;
      state.am = state.al & state.am;
      state.am = state.bO ^ state.am;
      state.bY = state.aa ^ state.bY;
      state.ab = state.bY ^ state.ab;
      state.X = state.bK & (state.X ^ 0xffffffffffffffffL);
      state.X = state.e ^ state.X;
      state.X = state.m & (state.X ^ 0xffffffffffffffffL);
      state.X = state.S ^ state.X;
      state.aT = state.bK & state.aT;
      state.aT = state.bI ^ state.aT;
      state.aT = state.m & state.aT;
      state.aT = state.bk ^ state.aT;
      state.bk = state.bu & (state.aT ^ 0xffffffffffffffffL);
      state.bk = state.X ^ state.bk;
      // l absorbs bk, and bk is then reused as P ^ (l & ~P), which equals l | P; l=1, P=0 gives 1.
      state.l = state.bk ^ state.l;
      state.bk = state.l & (state.P ^ 0xffffffffffffffffL);
      state.bk = state.P ^ state.bk;
      state.bI = state.l & state.P;
      state.S = state.l & state.P;
      // S = P ^ (l & P) reduces to P & ~l, and both bY and S then drop the lanes where bE is 1.
      state.S = state.P ^ state.S;
      state.bY = state.S & (state.bE ^ 0xffffffffffffffffL);
      state.bY = state.bI ^ state.bY;
      state.S = state.S & (state.bE ^ 0xffffffffffffffffL);
      state.bI = state.l & (state.P ^ 0xffffffffffffffffL);
      state.aT = state.aT & (state.bu ^ 0xffffffffffffffffL);
      state.aT = state.X ^ state.aT;
      state.aT = state.aT ^ state.bt;
      // aa = (aT & ~aF) | aF equals aT | aF, the same as bO. They are kept in separate fields
      // because aa is later gated by bn while bO feeds by, cj and ch.
      state.X = state.aT & (state.aF ^ 0xffffffffffffffffL);
      state.aa = state.X | state.aF;
      state.bO = state.aT | state.aF;
      state.by = state.ap | state.bO;
      state.cj = state.ap | state.bO;
      state.aw = state.aT ^ state.aF;
      state.ch = state.aF & state.aT;
      state.cm = state.aF & (state.aT ^ 0xffffffffffffffffL);
      state.cj = state.cm ^ state.cj;
      // cm holds aF & ~aT, so aF & ~cm reduces to aF & aT.
      state.cz = state.aF & (state.cm ^ 0xffffffffffffffffL);
      state.ck = state.H & state.aN;
      state.ck = state.cc ^ state.ck;
      state.bv = state.ck ^ state.bv;
      state.bv = state.bv & (state.Z ^ 0xffffffffffffffffL);
      state.bv = state.cC ^ state.bv;
      state.bv = state.bt & state.bv;
      state.bv = state.cD ^ state.bv;
      // bC takes its new value here, and most words from here to the end are gated by it through
      // AND, AND-NOT or XOR. a is read now for bv and is only replaced by B ^ (bC & ~a) much
      // further down.
      state.bC = state.bv ^ state.bC;
      state.bv = state.a ^ state.bC;
      state.cD = state.K | state.bC;
      state.cC = state.bC & (state.W ^ 0xffffffffffffffffL);
      state.cC = state.bL ^ state.cC;
      state.cC = state.E | state.cC;
      state.ck = state.ba & (state.bC ^ 0xffffffffffffffffL);
      state.ck = state.cF ^ state.ck;
      state.ck = state.E | state.ck;
      state.ca = state.bC & (state.ca ^ 0xffffffffffffffffL);
      state.ca = state.d ^ state.ca;
      state.cC = state.ca ^ state.cC;
      state.ca = state.bC & state.o;
      state.ca = state.s ^ state.ca;
      state.ca = state.E | state.ca;
      state.ca = state.bv ^ state.ca;
      state.bL = state.bC & (state.bL ^ 0xffffffffffffffffL);
      state.bL = state.W ^ state.bL;
      state.bL = state.E | state.bL;
      state.W = state.bC & state.ba;
      state.W = state.ba ^ state.W;
      state.bv = state.W & (state.E ^ 0xffffffffffffffffL);
      state.bv = state.W ^ state.bv;
      state.bv = state.bv | state.M;
      state.W = state.bC & (state.aP ^ 0xffffffffffffffffL);
      state.s = state.be & state.W;
      state.d = state.W ^ state.be;
      state.d = state.d & state.K;
      state.d = state.d & (state.cF ^ 0xffffffffffffffffL);
      state.cc = state.W & state.K;
      state.cg = state.bC & (state.cg ^ 0xffffffffffffffffL);
      state.cg = state.bH ^ state.cg;
      state.r = state.cg ^ state.r;
      state.bv = state.r ^ state.bv;
      // bi absorbs bv, and bv is reused at once as P ^ bi; the words built from l, t and bE below
      // all start from these two.
      state.bi = state.bv ^ state.bi;
      state.bv = state.P ^ state.bi;
      state.r = state.bv ^ state.l;
      state.r = state.r | state.bE;
      state.cg = state.l & (state.bv ^ 0xffffffffffffffffL);
      state.bH = state.l & (state.bv ^ 0xffffffffffffffffL);
      state.bH = state.bv ^ state.bH;
      state.bH = state.bH | state.bE;
      state.t = state.bi & (state.P ^ 0xffffffffffffffffL);
      state.bI = state.t ^ state.bI;
      state.bI = state.bE & state.bI;
      state.bI = state.bk ^ state.bI;
      state.au = state.bi & (state.t ^ 0xffffffffffffffffL);
      state.au = state.l & (state.au ^ 0xffffffffffffffffL);
      state.au = state.t ^ state.au;
      state.au = state.au | state.bE;
      state.cB = state.l & state.t;
      state.cB = state.cB & (state.bE ^ 0xffffffffffffffffL);
      state.ai = state.t & (state.bE ^ 0xffffffffffffffffL);
      state.ai = state.l ^ state.ai;
      state.cl = state.t ^ state.l;
      state.bs = state.cl | state.bE;
      state.bs = state.bk ^ state.bs;
      state.bk = state.l & (state.t ^ 0xffffffffffffffffL);
      state.bk = state.bv ^ state.bk;
      state.bv = state.bk | state.bE;
      // bv takes bk | bE before bk becomes bk ^ bE, so the two words hold the OR and the XOR of
      // the same pair; they differ only in lanes where both are 1.
      state.bk = state.bk ^ state.bE;
      state.i = state.P & (state.bi ^ 0xffffffffffffffffL);
      state.cg = state.i ^ state.cg;
      state.S = state.cg ^ state.S;
      // With i = P & ~bi, cg = bi | i equals bi | P, since the two parts never overlap; l & cg
      // then keeps lanes where l is 1 and bi or P is 1.
      state.cg = state.bi | state.i;
      state.aH = state.l & state.cg;
      state.aH = state.i ^ state.aH;
      state.cx = state.bE & state.cg;
      state.cx = state.cl ^ state.cx;
      state.cl = state.l & state.cg;
      state.cl = state.t ^ state.cl;
      state.cl = state.cl ^ state.bE;
      state.ce = state.l & state.cg;
      state.ce = state.bi ^ state.ce;
      state.ce = state.ce | state.bE;
      state.i = state.l & state.i;
      state.i = state.t ^ state.i;
      state.ce = state.i ^ state.ce;
      state.i = state.l & state.bi;
      state.au = state.i ^ state.au;
      state.i = state.l & state.bi;
      // i is rebuilt as (P & bi) ^ (l & bi); a lane with bi=1, P=1, l=1 gives 0, and bi=1, P=1,
      // l=0 gives 1.
      state.t = state.P & state.bi;
      state.i = state.t ^ state.i;
      state.bH = state.i ^ state.bH;
      state.t = state.t ^ state.l;
      state.bv = state.t ^ state.bv;
      state.t = state.bi | state.P;
      state.t = state.l & (state.t ^ 0xffffffffffffffffL);
      state.t = state.cg ^ state.t;
      state.t = state.t & (state.bE ^ 0xffffffffffffffffL);
      state.t = state.aH ^ state.t;
      state.aS = state.bC & (state.aS ^ 0xffffffffffffffffL);
      state.aS = state.aU ^ state.aS;
      state.aS = state.aS & (state.E ^ 0xffffffffffffffffL);
      state.aU = state.aP ^ state.bC;
      state.cc = state.aU ^ state.cc;
      state.cc = state.cF | state.cc;
      state.aH = state.be & state.bC;
      state.cg = state.aP & state.bC;
      state.aH = state.cg ^ state.aH;
      state.aH = state.K | state.aH;
      state.i = state.be & (state.cg ^ 0xffffffffffffffffL);
      state.i = state.cg ^ state.i;
      state.i = state.i & (state.cF ^ 0xffffffffffffffffL);
      state.bX = state.be & (state.cg ^ 0xffffffffffffffffL);
      state.bX = state.W ^ state.bX;
      state.bX = state.bX & (state.K ^ 0xffffffffffffffffL);
      state.bD = state.be & (state.cg ^ 0xffffffffffffffffL);
      state.bD = state.bC ^ state.bD;
      state.bX = state.bD ^ state.bX;
      state.d = state.bX ^ state.d;
      state.d = state.bK | state.d;
      state.bX = state.be & state.cg;
      state.bX = state.W ^ state.bX;
      state.bX = state.bX & (state.K ^ 0xffffffffffffffffL);
      state.bD = state.bC & (state.cg ^ 0xffffffffffffffffL);
      state.bD = state.be & (state.bD ^ 0xffffffffffffffffL);
      state.bU = state.be & state.cg;
      state.bU = state.K | state.bU;
      state.bU = state.aU ^ state.bU;
      state.i = state.bU ^ state.i;
      state.d = state.i ^ state.d;
      // bn absorbs d and gates almost every word that follows. d is then rebuilt as cm ^ (bn &
      // ~cm), which equals cm | bn, and that value feeds i and X.
      state.bn = state.d ^ state.bn;
      state.aa = state.bn & state.aa;
      state.aa = state.cm ^ state.aa;
      state.aa = state.ap | state.aa;
      state.d = state.bn & (state.cm ^ 0xffffffffffffffffL);
      state.d = state.cm ^ state.d;
      state.i = state.ap | state.d;
      state.bU = state.bn & (state.cm ^ 0xffffffffffffffffL);
      state.aU = state.bn & state.cm;
      state.aU = state.aF ^ state.aU;
      state.au = state.bn & state.au;
      state.au = state.bv ^ state.au;
      state.bv = state.bn & state.aT;
      state.bv = state.aw ^ state.bv;
      state.bQ = state.ap | state.bv;
      state.bw = state.ap | state.bv;
      state.an = state.bn & state.aw;
      state.by = state.an ^ state.by;
      state.an = state.bn & state.X;
      state.bN = state.bn & state.aT;
      state.bN = state.bN & (state.ap ^ 0xffffffffffffffffL);
      state.bN = state.aU ^ state.bN;
      state.r = state.bn & (state.r ^ 0xffffffffffffffffL);
      state.r = state.ai ^ state.r;
      state.r = state.cf & state.r;
      state.X = state.X ^ state.bn;
      state.X = state.ap | state.X;
      state.X = state.d ^ state.X;
      // d is recomputed as cm ^ (bn & cm), which is cm & ~bn, only after its cm | bn value has fed
      // i and X.
      state.d = state.bn & state.cm;
      state.d = state.cm ^ state.d;
      state.d = state.d & (state.ap ^ 0xffffffffffffffffL);
      state.ai = state.ap & (state.bn ^ 0xffffffffffffffffL);
      state.cm = state.bn & state.cm;
      state.cm = state.aT ^ state.cm;
      state.cm = state.ap | state.cm;
      state.aU = state.bn & (state.aT ^ 0xffffffffffffffffL);
      state.aU = state.aF ^ state.aU;
      state.aM = state.aU & state.ap;
      state.aM = state.bv ^ state.aM;
      state.bw = state.aU ^ state.bw;
      state.ch = state.bn & state.ch;
      state.ch = state.bO ^ state.ch;
      state.bQ = state.ch ^ state.bQ;
      state.ch = state.bn & (state.aF ^ 0xffffffffffffffffL);
      state.ch = state.aT ^ state.ch;
      state.cm = state.ch ^ state.cm;
      state.ce = state.bn & (state.ce ^ 0xffffffffffffffffL);
      state.ce = state.t ^ state.ce;
      state.ch = state.bn & (state.aT ^ 0xffffffffffffffffL);
      state.ch = state.bO ^ state.ch;
      state.cB = state.bn & (state.cB ^ 0xffffffffffffffffL);
      state.cB = state.bk ^ state.cB;
      state.r = state.cB ^ state.r;
      // o absorbs r, built from the bn-gated cB and the cf-gated r; r is then reused for a chain
      // through ap that ends in ch ^ (ap | ...).
      state.o = state.r ^ state.o;
      state.r = state.bn & (state.aw ^ 0xffffffffffffffffL);
      state.r = state.cz ^ state.r;
      state.r = state.ap | state.r;
      state.r = state.ch ^ state.r;
      state.ch = state.bn & state.aT;
      state.ch = state.aT ^ state.ch;
      state.i = state.ch ^ state.i;
      state.cl = state.cl | state.bn;
      state.cl = state.t ^ state.cl;
      state.bH = state.bn & (state.bH ^ 0xffffffffffffffffL);
      state.bH = state.bI ^ state.bH;
      state.bH = state.bH & state.cf;
      state.bH = state.au ^ state.bH;
      // bb absorbs bH, which combines bn, bI, cf and au; bb is not read again after this point.
      state.bb = state.bH ^ state.bb;
      state.S = state.bn & state.S;
      state.S = state.bY ^ state.S;
      state.S = state.cf & (state.S ^ 0xffffffffffffffffL);
      state.S = state.ce ^ state.S;
      // S is XORed with ay and ce then holds its complement, so every lane that is 1 in S is 0 in
      // ce.
      state.S = state.S ^ state.ay;
      state.ce = (state.S ^ 0xffffffffffffffffL);
      state.bs = state.bn & (state.bs ^ 0xffffffffffffffffL);
      state.bs = state.cx ^ state.bs;
      state.bs = state.cf & (state.bs ^ 0xffffffffffffffffL);
      state.bs = state.cl ^ state.bs;
      // bs is XORed with K before K is reused as scratch below, and cl then holds the complement
      // of the result.
      state.bs = state.bs ^ state.K;
      state.cl = (state.bs ^ 0xffffffffffffffffL);
      state.aw = state.aw ^ state.bn;
      state.aa = state.aw ^ state.aa;
      state.bR = state.bC & state.bR;
      state.bR = state.cF ^ state.bR;
      state.bL = state.bR ^ state.bL;
      state.bL = state.M | state.bL;
      state.bR = state.be & state.bC;
      state.bR = state.bC ^ state.bR;
      state.bR = state.bR & (state.K ^ 0xffffffffffffffffL);
      state.bR = state.aP ^ state.bR;
      state.bR = state.cF | state.bR;
      state.aw = state.be & (state.bC ^ 0xffffffffffffffffL);
      state.aw = state.aw & (state.K ^ 0xffffffffffffffffL);
      state.a = state.bC & (state.a ^ 0xffffffffffffffffL);
      state.a = state.B ^ state.a;
      state.ck = state.a ^ state.ck;
      state.bL = state.ck ^ state.bL;
      // Z absorbs bL; bL and ck are then both reset to Z & ~ae, and ck is later XORed with s while
      // bL goes on to be combined with t.
      state.Z = state.bL ^ state.Z;
      state.bL = state.Z & (state.ae ^ 0xffffffffffffffffL);
      state.ck = state.Z & (state.ae ^ 0xffffffffffffffffL);
      state.av = state.bC & (state.av ^ 0xffffffffffffffffL);
      state.av = state.ba ^ state.av;
      state.av = state.av & (state.E ^ 0xffffffffffffffffL);
      state.bA = state.bC & (state.bA ^ 0xffffffffffffffffL);
      state.bA = state.af ^ state.bA;
      state.aS = state.bA ^ state.aS;
      state.aS = state.aS & (state.M ^ 0xffffffffffffffffL);
      state.aS = state.cC ^ state.aS;
      // ad absorbs aS and then gates cs, am, cw and aV. bu, am and aI each absorb their gated
      // value, and cs, aE and cw take the complement of those three results.
      state.ad = state.aS ^ state.ad;
      state.cs = state.ad & (state.cs ^ 0xffffffffffffffffL);
      state.cs = state.cA ^ state.cs;
      state.bu = state.cs ^ state.bu;
      state.cs = (state.bu ^ 0xffffffffffffffffL);
      state.am = state.ad & state.am;
      state.am = state.aE ^ state.am;
      state.am = state.am ^ state.cF;
      state.aE = (state.am ^ 0xffffffffffffffffL);
      state.cw = state.ad & (state.cw ^ 0xffffffffffffffffL);
      state.cw = state.bh ^ state.cw;
      state.aI = state.cw ^ state.aI;
      state.cw = (state.aI ^ 0xffffffffffffffffL);
      state.aV = state.ad & state.aV;
      state.aV = state.bM ^ state.aV;
      state.k = state.aV ^ state.k;
      // aV is first bC ^ be for aH, then aP | bC for the bM, cg, s and bR chain; aH must read the
      // first value before the second assignment.
      state.aV = state.bC ^ state.be;
      state.aH = state.aV ^ state.aH;
      state.aV = state.aP | state.bC;
      state.bM = state.be & (state.aV ^ 0xffffffffffffffffL);
      state.bM = state.cg ^ state.bM;
      state.cg = state.be & state.aV;
      state.cg = state.aV ^ state.cg;
      state.cg = state.K | state.cg;
      state.cg = state.bM ^ state.cg;
      state.s = state.aV ^ state.s;
      state.s = state.s & (state.cF ^ 0xffffffffffffffffL);
      state.s = state.cg ^ state.s;
      state.cg = state.be & (state.aV ^ 0xffffffffffffffffL);
      state.cg = state.aP ^ state.cg;
      state.cg = state.cg & (state.K ^ 0xffffffffffffffffL);
      state.cg = state.cy ^ state.cg;
      state.cc = state.cg ^ state.cc;
      state.cg = state.be & (state.aV ^ 0xffffffffffffffffL);
      state.cg = state.W ^ state.cg;
      state.cg = state.cg & state.K;
      state.cg = state.aP ^ state.cg;
      state.bR = state.cg ^ state.bR;
      state.bR = state.bR | state.bK;
      state.bR = state.s ^ state.bR;
      // f absorbs bR, and the long run of masks that follows combines f with aG, ae, v and Z; all
      // of them use this new f.
      state.f = state.bR ^ state.f;
      state.bR = state.f & (state.aG ^ 0xffffffffffffffffL);
      state.s = state.f & (state.ae ^ 0xffffffffffffffffL);
      state.cg = state.f & (state.s ^ 0xffffffffffffffffL);
      state.cg = state.Z & (state.cg ^ 0xffffffffffffffffL);
      state.ck = state.s ^ state.ck;
      state.W = state.s ^ state.Z;
      state.cy = state.Z & state.s;
      state.bM = state.Z & state.s;
      state.bh = state.f & (state.aG ^ 0xffffffffffffffffL);
      state.bh = state.v ^ state.bh;
      state.cA = state.f & (state.v ^ 0xffffffffffffffffL);
      state.aS = state.f ^ state.v;
      state.cC = state.aG | state.aS;
      state.bA = state.aS & (state.aG ^ 0xffffffffffffffffL);
      state.af = state.aG | state.aS;
      // cC and af both hold aG | aS, and bA and ba both hold aS & ~aG; each copy is changed
      // separately later (cC, ba, af, bA), so they cannot share a field.
      state.ba = state.aS & (state.aG ^ 0xffffffffffffffffL);
      state.a = state.Z & state.f;
      state.cx = state.Z & (state.f ^ 0xffffffffffffffffL);
      state.bY = state.aG | state.f;
      state.bY = state.aS ^ state.bY;
      state.aS = state.v | state.f;
      state.bH = state.aG | state.aS;
      state.aS = state.aS & (state.v ^ 0xffffffffffffffffL);
      state.au = state.aG | state.aS;
      state.bH = state.aS ^ state.bH;
      state.aS = state.Z & state.f;
      state.bI = state.Z & (state.f ^ 0xffffffffffffffffL);
      state.t = state.ae | state.f;
      state.ch = state.t ^ state.Z;
      state.cz = state.Z & (state.t ^ 0xffffffffffffffffL);
      state.cz = state.ae ^ state.cz;
      state.cB = state.Z & (state.t ^ 0xffffffffffffffffL);
      state.bL = state.t ^ state.bL;
      state.bL = state.aT & (state.bL ^ 0xffffffffffffffffL);
      state.t = state.Z & (state.f ^ 0xffffffffffffffffL);
      state.t = state.s ^ state.t;
      // bO = v & ~(f & v) reduces to v & ~f, and it feeds cC, ba and aU.
      state.bk = state.f & state.v;
      state.bO = state.v & (state.bk ^ 0xffffffffffffffffL);
      state.cC = state.bO ^ state.cC;
      state.ba = state.bO ^ state.ba;
      state.aU = state.aG | state.bO;
      state.aU = state.bO ^ state.aU;
      state.bJ = state.bk ^ state.bJ;
      // bk is reused for ae & ~f; its f & v value has already gone into bO and bJ.
      state.bk = state.ae & (state.f ^ 0xffffffffffffffffL);
      state.bO = state.Z & (state.bk ^ 0xffffffffffffffffL);
      state.cg = state.bk ^ state.cg;
      state.aS = state.bk ^ state.aS;
      state.bM = state.bk ^ state.bM;
      state.bv = state.bk | state.f;
      state.cy = state.bv ^ state.cy;
      state.bO = state.bv ^ state.bO;
      state.bO = state.aT & state.bO;
      state.bv = state.Z & (state.bk ^ 0xffffffffffffffffL);
      state.bv = state.bk ^ state.bv;
      state.as = state.Z & state.bk;
      state.as = state.s ^ state.as;
      state.bI = state.bk ^ state.bI;
      state.cb = state.bk ^ state.Z;
      state.aK = state.Z & state.f;
      state.aK = state.ae ^ state.aK;
      state.aJ = state.ae ^ state.f;
      state.R = state.Z & state.aJ;
      state.R = state.ae ^ state.R;
      state.aO = state.aJ ^ state.Z;
      state.cx = state.aJ ^ state.cx;
      state.aJ = state.v & (state.f ^ 0xffffffffffffffffL);
      state.bR = state.aJ ^ state.bR;
      state.ar = state.f ^ state.aG;
      state.aV = state.aV & (state.bC ^ 0xffffffffffffffffL);
      // K's entry value has been read throughout; from here K is rebuilt from aV, bD, cF, bX, bK
      // and cc and then folded into bl.
      state.K = state.K | state.aV;
      state.K = state.bD ^ state.K;
      state.K = state.K & (state.cF ^ 0xffffffffffffffffL);
      state.bD = state.be & (state.bC ^ 0xffffffffffffffffL);
      state.bD = state.bC ^ state.bD;
      state.bX = state.bD ^ state.bX;
      state.K = state.bX ^ state.K;
      state.K = state.K & (state.bK ^ 0xffffffffffffffffL);
      state.K = state.cc ^ state.K;
      // bl absorbs K, and the masks that follow compare bl with aL. Per lane aL=1, bl=0 gives K,
      // cc, bX, bD, bo and bf all 1, while J becomes 0 after its XOR with aL and ends as bE.
      state.bl = state.K ^ state.bl;
      state.K = state.aL & (state.bl ^ 0xffffffffffffffffL);
      state.cc = state.aL ^ state.bl;
      state.bX = state.bl | state.aL;
      state.bD = state.aL & (state.bl ^ 0xffffffffffffffffL);
      state.bo = state.bl | state.aL;
      state.bf = state.aL & (state.bl ^ 0xffffffffffffffffL);
      state.J = state.aL & (state.bl ^ 0xffffffffffffffffL);
      state.J = state.aL ^ state.J;
      state.J = state.J & state.bi;
      state.J = state.bE & (state.J ^ 0xffffffffffffffffL);
      state.aA = state.bC & (state.aA ^ 0xffffffffffffffffL);
      state.aA = state.B ^ state.aA;
      state.av = state.aA ^ state.av;
      state.av = state.av | state.M;
      state.av = state.ca ^ state.av;
      // D absorbs av and is then used in nearly every step to the end, together with L, T, h and
      // ab, so none of them can move above this step.
      state.D = state.av ^ state.D;
      state.av = state.at & (state.D ^ 0xffffffffffffffffL);
      state.av = state.L ^ state.av;
      state.av = state.T | state.av;
      state.ca = state.cq & (state.D ^ 0xffffffffffffffffL);
      state.ca = state.cq ^ state.ca;
      state.aA = state.ca & (state.T ^ 0xffffffffffffffffL);
      state.cA = state.cA & state.D;
      state.cA = state.aU ^ state.cA;
      state.cA = state.L & state.cA;
      state.B = state.D | state.at;
      state.B = state.h ^ state.B;
      state.B = state.T & (state.B ^ 0xffffffffffffffffL);
      state.bA = state.D & (state.bA ^ 0xffffffffffffffffL);
      state.bA = state.bH ^ state.bA;
      state.bH = state.aX & (state.D ^ 0xffffffffffffffffL);
      state.bV = state.D | state.L;
      state.bV = state.L ^ state.bV;
      state.aA = state.bV ^ state.aA;
      state.bS = state.bV ^ state.bS;
      state.bS = state.ab & (state.bS ^ 0xffffffffffffffffL);
      state.bS = state.aA ^ state.bS;
      state.bV = state.bV & (state.T ^ 0xffffffffffffffffL);
      state.aA = state.D | state.h;
      state.bg = state.T & (state.aA ^ 0xffffffffffffffffL);
      state.bg = state.aX ^ state.bg;
      state.bg = state.ab & state.bg;
      state.n = state.T & (state.aA ^ 0xffffffffffffffffL);
      state.n = state.bH ^ state.n;
      state.bg = state.n ^ state.bg;
      state.aA = state.T & (state.aA ^ 0xffffffffffffffffL);
      state.aA = state.L ^ state.aA;
      state.aA = state.ab & (state.aA ^ 0xffffffffffffffffL);
      // aq held L & ~aQ; it is widened here by D and XORed with at before reaching bx and aA.
      state.aq = state.D | state.aq;
      state.aq = state.at ^ state.aq;
      state.bx = state.aq ^ state.bx;
      state.aA = state.bx ^ state.aA;
      state.bx = state.ct ^ state.D;
      state.bV = state.bx ^ state.bV;
      state.cC = state.cC & (state.D ^ 0xffffffffffffffffL);
      state.cC = state.aU ^ state.cC;
      state.cC = state.L & (state.cC ^ 0xffffffffffffffffL);
      state.aU = state.aQ & (state.D ^ 0xffffffffffffffffL);
      state.aU = state.cq ^ state.aU;
      state.aY = state.aU ^ state.aY;
      state.aY = state.ab & state.aY;
      state.av = state.aU ^ state.av;
      state.aQ = state.aQ & (state.D ^ 0xffffffffffffffffL);
      state.aQ = state.T & (state.aQ ^ 0xffffffffffffffffL);
      state.aQ = state.bx ^ state.aQ;
      state.bh = state.D & state.bh;
      state.bh = state.ar ^ state.bh;
      state.ar = state.T | state.D;
      state.aY = state.ar ^ state.aY;
      state.af = state.D | state.af;
      state.af = state.aJ ^ state.af;
      state.af = state.L & state.af;
      state.af = state.bh ^ state.af;
      state.aJ = state.D & state.aJ;
      state.aJ = state.au ^ state.aJ;
      state.aJ = state.L & (state.aJ ^ 0xffffffffffffffffL);
      state.aJ = state.bA ^ state.aJ;
      state.bA = state.cq & (state.D ^ 0xffffffffffffffffL);
      state.bA = state.ct ^ state.bA;
      state.bA = state.bA & (state.T ^ 0xffffffffffffffffL);
      state.bA = state.ca ^ state.bA;
      state.bA = state.ab & (state.bA ^ 0xffffffffffffffffL);
      state.bR = state.D & state.bR;
      state.bR = state.bY ^ state.bR;
      state.cC = state.bR ^ state.cC;
      state.ba = state.D & (state.ba ^ 0xffffffffffffffffL);
      state.ba = state.bJ ^ state.ba;
      state.cA = state.ba ^ state.cA;
      state.ba = state.at & (state.D ^ 0xffffffffffffffffL);
      state.ba = state.aX ^ state.ba;
      state.ba = state.ba & (state.T ^ 0xffffffffffffffffL);
      state.ba = state.bx ^ state.ba;
      state.bA = state.ba ^ state.bA;
      state.ct = state.D | state.ct;
      state.ct = state.at ^ state.ct;
      state.B = state.ct ^ state.B;
      state.B = state.ab & (state.B ^ 0xffffffffffffffffL);
      state.B = state.bV ^ state.B;
      state.bV = state.h & (state.D ^ 0xffffffffffffffffL);
      state.bV = state.h ^ state.bV;
      state.bV = state.bV & (state.T ^ 0xffffffffffffffffL);
      state.bV = state.D ^ state.bV;
      state.bV = state.ab & state.bV;
      state.bV = state.av ^ state.bV;
      // cq is narrowed by ~D and T, and then ab & ~cq combined with aQ gives the final cq; aQ is
      // reused just after for aP & ~bC & be.
      state.cq = state.cq & (state.D ^ 0xffffffffffffffffL);
      state.cq = state.cq & state.T;
      state.cq = state.ab & (state.cq ^ 0xffffffffffffffffL);
      state.cq = state.aQ ^ state.cq;
      state.aQ = state.aP & (state.bC ^ 0xffffffffffffffffL);
      state.aQ = state.be & state.aQ;
      state.cD = state.aQ ^ state.cD;
      state.cD = state.cF | state.cD;
      state.cD = state.aV ^ state.cD;
      state.cD = state.cD & (state.bK ^ 0xffffffffffffffffL);
      state.aw = state.aQ ^ state.aw;
      state.aw = state.cF | state.aw;
      state.aw = state.aH ^ state.aw;
      state.cD = state.aw ^ state.cD;
      // x absorbs cD, which combines the aQ-based cD chain with the aw chain gated by cF.
      state.x = state.cD ^ state.x;
      // aN is replaced with H & ~aN after all of its earlier reads, as the final step of the
      // circuit.
      state.aN = state.H & (state.aN ^ 0xffffffffffffffffL);
    }
  
}
