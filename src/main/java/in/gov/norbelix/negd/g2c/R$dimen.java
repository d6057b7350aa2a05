/*
 * Maps dimension resource names to fixed int IDs and holds no logic or state beyond those
 * constants. The class is final and its constructor is private, so it is used only through its
 * static fields. Every field is a static final int set from a hex literal, which makes it a
 * compile-time constant; javac copies the value into each class that reads it, so a changed value
 * reaches a reader only after that reader is recompiled. Fields appear in the character-code order
 * of their names, and IDs climb with that order. Each value is the kind of int that Android's
 * Resources.getDimension and getDimensionPixelSize accept.
 */
package in.gov.norbelix.negd.g2c;

/**
 * Each constant is an Android resource ID in the usual 0xPPTTEEEE layout. The top byte 0x7f is the
 * app's own package, the next byte 0x07 is the resource type shared by every entry here, and the
 * low 16 bits are the entry index within that type. The IDs must match the resource table packaged
 * with the app, so a value edited by hand here would point at a different dimension or at none.
 */
public final class R$dimen {
    
    /**
     * Entry indices start at 0x0000 with this field and rise by exactly one per field, with no
     * gaps and no repeats. For example, 0x7f070000 is entry 0 and 0x7f07000b further down is entry
     * 11.
     */
    public static final int _100sdp=0x7f070000;
    /**
     * _100ssp takes entry 1, right after _100sdp, because names are compared character by
     * character and d (0x64) sorts before s (0x73) at the first letter that differs. In this
     * layout each ssp name sits directly after the sdp name that shares its number.
     */
    public static final int _100ssp=0x7f070001;
    /**
     * _101sdp follows _100ssp directly at entry 2, so no _101ssp name lies between them. The next
     * ssp name is _10ssp, at entry 12.
     */
    public static final int _101sdp=0x7f070002;
    public static final int _102sdp=0x7f070003;
    public static final int _103sdp=0x7f070004;
    public static final int _104sdp=0x7f070005;
    public static final int _105sdp=0x7f070006;
    public static final int _106sdp=0x7f070007;
    public static final int _107sdp=0x7f070008;
    public static final int _108sdp=0x7f070009;
    public static final int _109sdp=0x7f07000a;
    /**
     * _10sdp comes after _109sdp, not before _100sdp. The comparison reaches the fourth character,
     * where the digit 9 (0x39) sorts below the letter s (0x73). The size of the number in a name
     * therefore says nothing about where its ID falls, so an ID has to be looked up by name rather
     * than worked out from the number.
     */
    public static final int _10sdp=0x7f07000b;
    public static final int _10ssp=0x7f07000c;
    /**
     * _110sdp is entry 13 (0x0d). The decade before it holds _100sdp, _100ssp, _101sdp through
     * _109sdp, _10sdp and _10ssp. That is 13 names, which fill entries 0 through 12.
     */
    public static final int _110sdp=0x7f07000d;
    public static final int _111sdp=0x7f07000e;
    public static final int _112sdp=0x7f07000f;
    public static final int _113sdp=0x7f070010;
    public static final int _114sdp=0x7f070011;
    public static final int _115sdp=0x7f070012;
    public static final int _116sdp=0x7f070013;
    public static final int _117sdp=0x7f070014;
    public static final int _118sdp=0x7f070015;
    public static final int _119sdp=0x7f070016;
    /**
     * _11sdp is 0x17 (23) and _11ssp is 0x18 (24). In each decade the two-digit sdp name sits 10
     * entries after the decade's first three-digit name, here _110sdp at 13, and its ssp partner
     * sits 11 after it.
     */
    public static final int _11sdp=0x7f070017;
    public static final int _11ssp=0x7f070018;
    /**
     * _120sdp is at 0x19 (25), exactly 12 past _110sdp at 13. Every decade from 11 to 49 holds ten
     * three-digit sdp names, one two-digit sdp name and one ssp name, so it spans 12 entries. Only
     * the first decade spans 13, because of _100ssp.
     */
    public static final int _120sdp=0x7f070019;
    public static final int _121sdp=0x7f07001a;
    public static final int _122sdp=0x7f07001b;
    public static final int _123sdp=0x7f07001c;
    public static final int _124sdp=0x7f07001d;
    public static final int _125sdp=0x7f07001e;
    public static final int _126sdp=0x7f07001f;
    public static final int _127sdp=0x7f070020;
    public static final int _128sdp=0x7f070021;
    public static final int _129sdp=0x7f070022;
    public static final int _12sdp=0x7f070023;
    public static final int _12ssp=0x7f070024;
    /**
     * _130sdp is 0x25 (37). For decades 11 to 19 the start is 13 + 12 × (d − 11). For example, d =
     * 13 gives 13 + 24 = 37, and d = 19 gives 109, which matches _190sdp at 0x6d.
     */
    public static final int _130sdp=0x7f070025;
    public static final int _131sdp=0x7f070026;
    public static final int _132sdp=0x7f070027;
    public static final int _133sdp=0x7f070028;
    public static final int _134sdp=0x7f070029;
    public static final int _135sdp=0x7f07002a;
    public static final int _136sdp=0x7f07002b;
    public static final int _137sdp=0x7f07002c;
    public static final int _138sdp=0x7f07002d;
    public static final int _139sdp=0x7f07002e;
    public static final int _13sdp=0x7f07002f;
    public static final int _13ssp=0x7f070030;
    public static final int _140sdp=0x7f070031;
    public static final int _141sdp=0x7f070032;
    public static final int _142sdp=0x7f070033;
    public static final int _143sdp=0x7f070034;
    public static final int _144sdp=0x7f070035;
    public static final int _145sdp=0x7f070036;
    public static final int _146sdp=0x7f070037;
    public static final int _147sdp=0x7f070038;
    public static final int _148sdp=0x7f070039;
    public static final int _149sdp=0x7f07003a;
    /**
     * _14sdp is 0x3b (59) and _14ssp is 0x3c (60). This pair closes the decade that opens with
     * _140sdp at 0x31 (49), ten entries earlier.
     */
    public static final int _14sdp=0x7f07003b;
    public static final int _14ssp=0x7f07003c;
    public static final int _150sdp=0x7f07003d;
    public static final int _151sdp=0x7f07003e;
    public static final int _152sdp=0x7f07003f;
    public static final int _153sdp=0x7f070040;
    public static final int _154sdp=0x7f070041;
    public static final int _155sdp=0x7f070042;
    public static final int _156sdp=0x7f070043;
    public static final int _157sdp=0x7f070044;
    public static final int _158sdp=0x7f070045;
    public static final int _159sdp=0x7f070046;
    public static final int _15sdp=0x7f070047;
    public static final int _15ssp=0x7f070048;
    public static final int _160sdp=0x7f070049;
    public static final int _161sdp=0x7f07004a;
    public static final int _162sdp=0x7f07004b;
    public static final int _163sdp=0x7f07004c;
    public static final int _164sdp=0x7f07004d;
    public static final int _165sdp=0x7f07004e;
    public static final int _166sdp=0x7f07004f;
    public static final int _167sdp=0x7f070050;
    public static final int _168sdp=0x7f070051;
    public static final int _169sdp=0x7f070052;
    /**
     * _16sdp is 0x53 (83). Its decade starts at 13 + 12 × 5 = 73, and 73 + 10 = 83.
     */
    public static final int _16sdp=0x7f070053;
    public static final int _16ssp=0x7f070054;
    public static final int _170sdp=0x7f070055;
    public static final int _171sdp=0x7f070056;
    public static final int _172sdp=0x7f070057;
    public static final int _173sdp=0x7f070058;
    public static final int _174sdp=0x7f070059;
    public static final int _175sdp=0x7f07005a;
    public static final int _176sdp=0x7f07005b;
    public static final int _177sdp=0x7f07005c;
    public static final int _178sdp=0x7f07005d;
    public static final int _179sdp=0x7f07005e;
    public static final int _17sdp=0x7f07005f;
    public static final int _17ssp=0x7f070060;
    public static final int _180sdp=0x7f070061;
    public static final int _181sdp=0x7f070062;
    public static final int _182sdp=0x7f070063;
    public static final int _183sdp=0x7f070064;
    public static final int _184sdp=0x7f070065;
    public static final int _185sdp=0x7f070066;
    public static final int _186sdp=0x7f070067;
    public static final int _187sdp=0x7f070068;
    public static final int _188sdp=0x7f070069;
    public static final int _189sdp=0x7f07006a;
    /**
     * _18sdp is 0x6b (107), which is 13 + 12 × 7 + 10. _18ssp follows at 108.
     */
    public static final int _18sdp=0x7f07006b;
    public static final int _18ssp=0x7f07006c;
    public static final int _190sdp=0x7f07006d;
    public static final int _191sdp=0x7f07006e;
    public static final int _192sdp=0x7f07006f;
    public static final int _193sdp=0x7f070070;
    public static final int _194sdp=0x7f070071;
    public static final int _195sdp=0x7f070072;
    public static final int _196sdp=0x7f070073;
    public static final int _197sdp=0x7f070074;
    public static final int _198sdp=0x7f070075;
    public static final int _199sdp=0x7f070076;
    public static final int _19sdp=0x7f070077;
    public static final int _19ssp=0x7f070078;
    /**
     * _1sdp is entry 0x79 (121), far from _10sdp at 11 even though both names start with _1. After
     * _19ssp at 0x78 the next name by character code is _1sdp, because its third character s sorts
     * after every digit.
     */
    public static final int _1sdp=0x7f070079;
    /**
     * _1ssp, at 0x7a (122), ends the run of names that begin with _1. That run fills entries 0
     * through 122, which is 123 names: 100 three-digit sdp names, 10 two-digit sdp names, 10
     * two-digit ssp names, _100ssp, _1sdp and _1ssp.
     */
    public static final int _1ssp=0x7f07007a;
    /**
     * _200sdp opens the names that begin with 2, at 0x7b (123). There is no _200ssp, so the first
     * decade here is 12 entries like the rest, and _210sdp falls at 0x87 (135).
     */
    public static final int _200sdp=0x7f07007b;
    public static final int _201sdp=0x7f07007c;
    public static final int _202sdp=0x7f07007d;
    public static final int _203sdp=0x7f07007e;
    public static final int _204sdp=0x7f07007f;
    public static final int _205sdp=0x7f070080;
    public static final int _206sdp=0x7f070081;
    public static final int _207sdp=0x7f070082;
    public static final int _208sdp=0x7f070083;
    public static final int _209sdp=0x7f070084;
    /**
     * _20sdp is 0x85 (133) and _20ssp is 0x86 (134). They are the last two entries of their
     * decade, and _210sdp follows at 135.
     */
    public static final int _20sdp=0x7f070085;
    public static final int _20ssp=0x7f070086;
    public static final int _210sdp=0x7f070087;
    public static final int _211sdp=0x7f070088;
    public static final int _212sdp=0x7f070089;
    public static final int _213sdp=0x7f07008a;
    public static final int _214sdp=0x7f07008b;
    public static final int _215sdp=0x7f07008c;
    public static final int _216sdp=0x7f07008d;
    public static final int _217sdp=0x7f07008e;
    public static final int _218sdp=0x7f07008f;
    public static final int _219sdp=0x7f070090;
    public static final int _21sdp=0x7f070091;
    public static final int _21ssp=0x7f070092;
    public static final int _220sdp=0x7f070093;
    public static final int _221sdp=0x7f070094;
    public static final int _222sdp=0x7f070095;
    public static final int _223sdp=0x7f070096;
    public static final int _224sdp=0x7f070097;
    public static final int _225sdp=0x7f070098;
    public static final int _226sdp=0x7f070099;
    public static final int _227sdp=0x7f07009a;
    public static final int _228sdp=0x7f07009b;
    public static final int _229sdp=0x7f07009c;
    public static final int _22sdp=0x7f07009d;
    public static final int _22ssp=0x7f07009e;
    public static final int _230sdp=0x7f07009f;
    public static final int _231sdp=0x7f0700a0;
    public static final int _232sdp=0x7f0700a1;
    public static final int _233sdp=0x7f0700a2;
    public static final int _234sdp=0x7f0700a3;
    public static final int _235sdp=0x7f0700a4;
    public static final int _236sdp=0x7f0700a5;
    public static final int _237sdp=0x7f0700a6;
    public static final int _238sdp=0x7f0700a7;
    public static final int _239sdp=0x7f0700a8;
    /**
     * _23sdp is 0xa9 (169). Decades beginning with 2 start at 123 + 12 × (d − 20), so _230sdp is
     * at 159, and 159 + 10 = 169.
     */
    public static final int _23sdp=0x7f0700a9;
    public static final int _23ssp=0x7f0700aa;
    public static final int _240sdp=0x7f0700ab;
    public static final int _241sdp=0x7f0700ac;
    public static final int _242sdp=0x7f0700ad;
    public static final int _243sdp=0x7f0700ae;
    public static final int _244sdp=0x7f0700af;
    public static final int _245sdp=0x7f0700b0;
    public static final int _246sdp=0x7f0700b1;
    public static final int _247sdp=0x7f0700b2;
    public static final int _248sdp=0x7f0700b3;
    public static final int _249sdp=0x7f0700b4;
    public static final int _24sdp=0x7f0700b5;
    public static final int _24ssp=0x7f0700b6;
    public static final int _250sdp=0x7f0700b7;
    public static final int _251sdp=0x7f0700b8;
    public static final int _252sdp=0x7f0700b9;
    public static final int _253sdp=0x7f0700ba;
    public static final int _254sdp=0x7f0700bb;
    public static final int _255sdp=0x7f0700bc;
    public static final int _256sdp=0x7f0700bd;
    public static final int _257sdp=0x7f0700be;
    public static final int _258sdp=0x7f0700bf;
    public static final int _259sdp=0x7f0700c0;
    public static final int _25sdp=0x7f0700c1;
    public static final int _25ssp=0x7f0700c2;
    public static final int _260sdp=0x7f0700c3;
    public static final int _261sdp=0x7f0700c4;
    public static final int _262sdp=0x7f0700c5;
    public static final int _263sdp=0x7f0700c6;
    public static final int _264sdp=0x7f0700c7;
    public static final int _265sdp=0x7f0700c8;
    public static final int _266sdp=0x7f0700c9;
    public static final int _267sdp=0x7f0700ca;
    public static final int _268sdp=0x7f0700cb;
    public static final int _269sdp=0x7f0700cc;
    /**
     * _26sdp is 0xcd (205). Its decade starts at 123 + 72 = 195, and 195 + 10 = 205. _26ssp
     * follows at 206.
     */
    public static final int _26sdp=0x7f0700cd;
    public static final int _26ssp=0x7f0700ce;
    public static final int _270sdp=0x7f0700cf;
    public static final int _271sdp=0x7f0700d0;
    public static final int _272sdp=0x7f0700d1;
    public static final int _273sdp=0x7f0700d2;
    public static final int _274sdp=0x7f0700d3;
    public static final int _275sdp=0x7f0700d4;
    public static final int _276sdp=0x7f0700d5;
    public static final int _277sdp=0x7f0700d6;
    public static final int _278sdp=0x7f0700d7;
    public static final int _279sdp=0x7f0700d8;
    public static final int _27sdp=0x7f0700d9;
    public static final int _27ssp=0x7f0700da;
    public static final int _280sdp=0x7f0700db;
    public static final int _281sdp=0x7f0700dc;
    public static final int _282sdp=0x7f0700dd;
    public static final int _283sdp=0x7f0700de;
    public static final int _284sdp=0x7f0700df;
    public static final int _285sdp=0x7f0700e0;
    public static final int _286sdp=0x7f0700e1;
    public static final int _287sdp=0x7f0700e2;
    public static final int _288sdp=0x7f0700e3;
    public static final int _289sdp=0x7f0700e4;
    /**
     * _28sdp is 0xe5 (229), which is 123 + 96 + 10.
     */
    public static final int _28sdp=0x7f0700e5;
    public static final int _28ssp=0x7f0700e6;
    public static final int _290sdp=0x7f0700e7;
    public static final int _291sdp=0x7f0700e8;
    public static final int _292sdp=0x7f0700e9;
    public static final int _293sdp=0x7f0700ea;
    public static final int _294sdp=0x7f0700eb;
    public static final int _295sdp=0x7f0700ec;
    public static final int _296sdp=0x7f0700ed;
    public static final int _297sdp=0x7f0700ee;
    public static final int _298sdp=0x7f0700ef;
    public static final int _299sdp=0x7f0700f0;
    public static final int _29sdp=0x7f0700f1;
    public static final int _29ssp=0x7f0700f2;
    /**
     * _2sdp is 0xf3 (243), which is 122 past _1sdp at 121. Between them lie _1ssp and ten 12-entry
     * decades from _200sdp to _29ssp, so 1 + 120 entries. The same step of 122 separates _2sdp,
     * _3sdp at 0x16d (365) and _4sdp at 0x1e7 (487).
     */
    public static final int _2sdp=0x7f0700f3;
    public static final int _2ssp=0x7f0700f4;
    /**
     * _300sdp, at 0xf5 (245), starts the names that begin with 3. It comes right after _2sdp (243)
     * and _2ssp (244), so each run for a leading digit begins immediately after the previous
     * single-digit pair.
     */
    public static final int _300sdp=0x7f0700f5;
    public static final int _301sdp=0x7f0700f6;
    public static final int _302sdp=0x7f0700f7;
    public static final int _303sdp=0x7f0700f8;
    public static final int _304sdp=0x7f0700f9;
    public static final int _305sdp=0x7f0700fa;
    public static final int _306sdp=0x7f0700fb;
    public static final int _307sdp=0x7f0700fc;
    public static final int _308sdp=0x7f0700fd;
    public static final int _309sdp=0x7f0700fe;
    public static final int _30sdp=0x7f0700ff;
    /**
     * _30sdp sits at 0xff (255) and _30ssp at 0x100 (256). The entry index is a 16-bit field, so
     * passing 255 only carries into the third hex digit of the low half. The type byte stays 0x07
     * and would change only if an index went past 0xffff (65535).
     */
    public static final int _30ssp=0x7f070100;
    public static final int _310sdp=0x7f070101;
    public static final int _311sdp=0x7f070102;
    public static final int _312sdp=0x7f070103;
    public static final int _313sdp=0x7f070104;
    public static final int _314sdp=0x7f070105;
    public static final int _315sdp=0x7f070106;
    public static final int _316sdp=0x7f070107;
    public static final int _317sdp=0x7f070108;
    public static final int _318sdp=0x7f070109;
    public static final int _319sdp=0x7f07010a;
    public static final int _31sdp=0x7f07010b;
    public static final int _31ssp=0x7f07010c;
    public static final int _320sdp=0x7f07010d;
    public static final int _321sdp=0x7f07010e;
    public static final int _322sdp=0x7f07010f;
    public static final int _323sdp=0x7f070110;
    public static final int _324sdp=0x7f070111;
    public static final int _325sdp=0x7f070112;
    public static final int _326sdp=0x7f070113;
    public static final int _327sdp=0x7f070114;
    public static final int _328sdp=0x7f070115;
    public static final int _329sdp=0x7f070116;
    /**
     * _32sdp is 0x117 (279). Decades beginning with 3 start at 245 + 12 × (d − 30), so this decade
     * starts at 269, and 269 + 10 = 279.
     */
    public static final int _32sdp=0x7f070117;
    public static final int _32ssp=0x7f070118;
    public static final int _330sdp=0x7f070119;
    public static final int _331sdp=0x7f07011a;
    public static final int _332sdp=0x7f07011b;
    public static final int _333sdp=0x7f07011c;
    public static final int _334sdp=0x7f07011d;
    public static final int _335sdp=0x7f07011e;
    public static final int _336sdp=0x7f07011f;
    public static final int _337sdp=0x7f070120;
    public static final int _338sdp=0x7f070121;
    public static final int _339sdp=0x7f070122;
    public static final int _33sdp=0x7f070123;
    public static final int _33ssp=0x7f070124;
    public static final int _340sdp=0x7f070125;
    public static final int _341sdp=0x7f070126;
    public static final int _342sdp=0x7f070127;
    public static final int _343sdp=0x7f070128;
    public static final int _344sdp=0x7f070129;
    public static final int _345sdp=0x7f07012a;
    public static final int _346sdp=0x7f07012b;
    public static final int _347sdp=0x7f07012c;
    public static final int _348sdp=0x7f07012d;
    public static final int _349sdp=0x7f07012e;
    public static final int _34sdp=0x7f07012f;
    public static final int _34ssp=0x7f070130;
    public static final int _350sdp=0x7f070131;
    public static final int _351sdp=0x7f070132;
    public static final int _352sdp=0x7f070133;
    public static final int _353sdp=0x7f070134;
    public static final int _354sdp=0x7f070135;
    public static final int _355sdp=0x7f070136;
    public static final int _356sdp=0x7f070137;
    public static final int _357sdp=0x7f070138;
    public static final int _358sdp=0x7f070139;
    public static final int _359sdp=0x7f07013a;
    /**
     * _35sdp is 0x13b (315), which is 245 + 60 + 10. _35ssp follows at 316.
     */
    public static final int _35sdp=0x7f07013b;
    public static final int _35ssp=0x7f07013c;
    public static final int _360sdp=0x7f07013d;
    public static final int _361sdp=0x7f07013e;
    public static final int _362sdp=0x7f07013f;
    public static final int _363sdp=0x7f070140;
    public static final int _364sdp=0x7f070141;
    public static final int _365sdp=0x7f070142;
    public static final int _366sdp=0x7f070143;
    public static final int _367sdp=0x7f070144;
    public static final int _368sdp=0x7f070145;
    public static final int _369sdp=0x7f070146;
    public static final int _36sdp=0x7f070147;
    public static final int _36ssp=0x7f070148;
    public static final int _370sdp=0x7f070149;
    public static final int _371sdp=0x7f07014a;
    public static final int _372sdp=0x7f07014b;
    public static final int _373sdp=0x7f07014c;
    public static final int _374sdp=0x7f07014d;
    public static final int _375sdp=0x7f07014e;
    public static final int _376sdp=0x7f07014f;
    public static final int _377sdp=0x7f070150;
    public static final int _378sdp=0x7f070151;
    public static final int _379sdp=0x7f070152;
    /**
     * _37sdp is 0x153 (339), which is 245 + 84 + 10.
     */
    public static final int _37sdp=0x7f070153;
    public static final int _37ssp=0x7f070154;
    public static final int _380sdp=0x7f070155;
    public static final int _381sdp=0x7f070156;
    public static final int _382sdp=0x7f070157;
    public static final int _383sdp=0x7f070158;
    public static final int _384sdp=0x7f070159;
    public static final int _385sdp=0x7f07015a;
    public static final int _386sdp=0x7f07015b;
    public static final int _387sdp=0x7f07015c;
    public static final int _388sdp=0x7f07015d;
    public static final int _389sdp=0x7f07015e;
    public static final int _38sdp=0x7f07015f;
    public static final int _38ssp=0x7f070160;
    public static final int _390sdp=0x7f070161;
    public static final int _391sdp=0x7f070162;
    public static final int _392sdp=0x7f070163;
    public static final int _393sdp=0x7f070164;
    public static final int _394sdp=0x7f070165;
    public static final int _395sdp=0x7f070166;
    public static final int _396sdp=0x7f070167;
    public static final int _397sdp=0x7f070168;
    public static final int _398sdp=0x7f070169;
    public static final int _399sdp=0x7f07016a;
    public static final int _39sdp=0x7f07016b;
    public static final int _39ssp=0x7f07016c;
    /**
     * _3sdp is at 0x16d (365), and the arithmetic checks out: 245 + 10 × 12 = 365. The names
     * beginning with 3 hold exactly ten 12-entry decades with no extra names.
     */
    public static final int _3sdp=0x7f07016d;
    public static final int _3ssp=0x7f07016e;
    /**
     * _400sdp is 0x16f (367), two past _3sdp because _3ssp takes 366.
     */
    public static final int _400sdp=0x7f07016f;
    public static final int _401sdp=0x7f070170;
    public static final int _402sdp=0x7f070171;
    public static final int _403sdp=0x7f070172;
    public static final int _404sdp=0x7f070173;
    public static final int _405sdp=0x7f070174;
    public static final int _406sdp=0x7f070175;
    public static final int _407sdp=0x7f070176;
    public static final int _408sdp=0x7f070177;
    public static final int _409sdp=0x7f070178;
    public static final int _40sdp=0x7f070179;
    public static final int _40ssp=0x7f07017a;
    public static final int _410sdp=0x7f07017b;
    public static final int _411sdp=0x7f07017c;
    public static final int _412sdp=0x7f07017d;
    public static final int _413sdp=0x7f07017e;
    public static final int _414sdp=0x7f07017f;
    public static final int _415sdp=0x7f070180;
    public static final int _416sdp=0x7f070181;
    public static final int _417sdp=0x7f070182;
    public static final int _418sdp=0x7f070183;
    public static final int _419sdp=0x7f070184;
    /**
     * _41sdp is 0x185 (389). Decades beginning with 4 start at 367 + 12 × (d − 40), so this one
     * starts at 379, and 379 + 10 = 389.
     */
    public static final int _41sdp=0x7f070185;
    public static final int _41ssp=0x7f070186;
    public static final int _420sdp=0x7f070187;
    public static final int _421sdp=0x7f070188;
    public static final int _422sdp=0x7f070189;
    public static final int _423sdp=0x7f07018a;
    public static final int _424sdp=0x7f07018b;
    public static final int _425sdp=0x7f07018c;
    public static final int _426sdp=0x7f07018d;
    public static final int _427sdp=0x7f07018e;
    public static final int _428sdp=0x7f07018f;
    public static final int _429sdp=0x7f070190;
    public static final int _42sdp=0x7f070191;
    public static final int _42ssp=0x7f070192;
    public static final int _430sdp=0x7f070193;
    public static final int _431sdp=0x7f070194;
    public static final int _432sdp=0x7f070195;
    public static final int _433sdp=0x7f070196;
    public static final int _434sdp=0x7f070197;
    public static final int _435sdp=0x7f070198;
    public static final int _436sdp=0x7f070199;
    public static final int _437sdp=0x7f07019a;
    public static final int _438sdp=0x7f07019b;
    public static final int _439sdp=0x7f07019c;
    public static final int _43sdp=0x7f07019d;
    public static final int _43ssp=0x7f07019e;
    public static final int _440sdp=0x7f07019f;
    public static final int _441sdp=0x7f0701a0;
    public static final int _442sdp=0x7f0701a1;
    public static final int _443sdp=0x7f0701a2;
    public static final int _444sdp=0x7f0701a3;
    public static final int _445sdp=0x7f0701a4;
    public static final int _446sdp=0x7f0701a5;
    public static final int _447sdp=0x7f0701a6;
    public static final int _448sdp=0x7f0701a7;
    public static final int _449sdp=0x7f0701a8;
    public static final int _44sdp=0x7f0701a9;
    public static final int _44ssp=0x7f0701aa;
    public static final int _450sdp=0x7f0701ab;
    public static final int _451sdp=0x7f0701ac;
    public static final int _452sdp=0x7f0701ad;
    public static final int _453sdp=0x7f0701ae;
    public static final int _454sdp=0x7f0701af;
    public static final int _455sdp=0x7f0701b0;
    public static final int _456sdp=0x7f0701b1;
    public static final int _457sdp=0x7f0701b2;
    public static final int _458sdp=0x7f0701b3;
    public static final int _459sdp=0x7f0701b4;
    /**
     * _45sdp is 0x1b5 (437), which is 367 + 60 + 10.
     */
    public static final int _45sdp=0x7f0701b5;
    public static final int _45ssp=0x7f0701b6;
    public static final int _460sdp=0x7f0701b7;
    public static final int _461sdp=0x7f0701b8;
    public static final int _462sdp=0x7f0701b9;
    public static final int _463sdp=0x7f0701ba;
    public static final int _464sdp=0x7f0701bb;
    public static final int _465sdp=0x7f0701bc;
    public static final int _466sdp=0x7f0701bd;
    public static final int _467sdp=0x7f0701be;
    public static final int _468sdp=0x7f0701bf;
    public static final int _469sdp=0x7f0701c0;
    public static final int _46sdp=0x7f0701c1;
    public static final int _46ssp=0x7f0701c2;
    public static final int _470sdp=0x7f0701c3;
    public static final int _471sdp=0x7f0701c4;
    public static final int _472sdp=0x7f0701c5;
    public static final int _473sdp=0x7f0701c6;
    public static final int _474sdp=0x7f0701c7;
    public static final int _475sdp=0x7f0701c8;
    public static final int _476sdp=0x7f0701c9;
    public static final int _477sdp=0x7f0701ca;
    public static final int _478sdp=0x7f0701cb;
    public static final int _479sdp=0x7f0701cc;
    /**
     * _47sdp is 0x1cd (461), which is 367 + 84 + 10.
     */
    public static final int _47sdp=0x7f0701cd;
    public static final int _47ssp=0x7f0701ce;
    public static final int _480sdp=0x7f0701cf;
    public static final int _481sdp=0x7f0701d0;
    public static final int _482sdp=0x7f0701d1;
    public static final int _483sdp=0x7f0701d2;
    public static final int _484sdp=0x7f0701d3;
    public static final int _485sdp=0x7f0701d4;
    public static final int _486sdp=0x7f0701d5;
    public static final int _487sdp=0x7f0701d6;
    public static final int _488sdp=0x7f0701d7;
    public static final int _489sdp=0x7f0701d8;
    public static final int _48sdp=0x7f0701d9;
    public static final int _48ssp=0x7f0701da;
    public static final int _490sdp=0x7f0701db;
    public static final int _491sdp=0x7f0701dc;
    public static final int _492sdp=0x7f0701dd;
    public static final int _493sdp=0x7f0701de;
    public static final int _494sdp=0x7f0701df;
    public static final int _495sdp=0x7f0701e0;
    public static final int _496sdp=0x7f0701e1;
    public static final int _497sdp=0x7f0701e2;
    public static final int _498sdp=0x7f0701e3;
    public static final int _499sdp=0x7f0701e4;
    public static final int _49sdp=0x7f0701e5;
    public static final int _49ssp=0x7f0701e6;
    /**
     * _4sdp is at 0x1e7 (487) and _4ssp at 0x1e8 (488). _49ssp at 0x1e6 is 486, so 367 + 10 × 12 =
     * 487 holds again.
     */
    public static final int _4sdp=0x7f0701e7;
    public static final int _4ssp=0x7f0701e8;
    /**
     * _500sdp is at 0x1e9 (489) and _501sdp at 0x1ea (490). Neither has a two-digit partner in
     * this class.
     */
    public static final int _500sdp=0x7f0701e9;
    /**
     * _501sdp is the last name here that begins with an underscore. Its full ID in decimal is
     * 2131165184 + 490 = 2131165674.
     */
    public static final int _501sdp=0x7f0701ea;

    /**
     * sp_252 carries entry 0x098a (2442), so its full ID in decimal is 2131165184 + 2442 =
     * 2131167626. Code that logs or compares IDs sees these decimal forms. They stay positive
     * because the top byte 0x7f leaves the sign bit of an int clear.
     */
    public static final int sp_252 = 0x7f07098a;
    public static final int sp_253 = 0x7f07098b;
    public static final int sp_254 = 0x7f07098c;
    public static final int sp_255 = 0x7f07098d;
    public static final int sp_256 = 0x7f07098e;
    public static final int sp_257 = 0x7f07098f;
    public static final int sp_258 = 0x7f070990;
    public static final int sp_259 = 0x7f070991;

    /**
     * sp_26 follows sp_259 because at the fifth character 5 sorts below 6. sp_26 then comes before
     * sp_260 because it is a prefix of that name. Its entry is 0x992 (2450).
     */
    public static final int sp_26 = 0x7f070992;
    public static final int sp_260 = 0x7f070993;
    public static final int sp_261 = 0x7f070994;
    public static final int sp_262 = 0x7f070995;
    public static final int sp_263 = 0x7f070996;
    public static final int sp_264 = 0x7f070997;
    public static final int sp_265 = 0x7f070998;
    public static final int sp_266 = 0x7f070999;
    public static final int sp_267 = 0x7f07099a;
    public static final int sp_268 = 0x7f07099b;
    public static final int sp_269 = 0x7f07099c;
    /**
     * sp_27 is at 0x99d (2461), 11 past sp_26. Each sp_ decade here is a two-digit name followed
     * by its ten three-digit names, so it spans 11 entries.
     */
    public static final int sp_27 = 0x7f07099d;
    public static final int sp_270 = 0x7f07099e;
    public static final int sp_271 = 0x7f07099f;
    public static final int sp_272 = 0x7f0709a0;
    public static final int sp_273 = 0x7f0709a1;
    public static final int sp_274 = 0x7f0709a2;
    public static final int sp_275 = 0x7f0709a3;
    public static final int sp_276 = 0x7f0709a4;
    public static final int sp_277 = 0x7f0709a5;
    public static final int sp_278 = 0x7f0709a6;
    public static final int sp_279 = 0x7f0709a7;
    /**
     * sp_28 is 0x9a8 (2472), which is 2461 + 11.
     */
    public static final int sp_28 = 0x7f0709a8;
    public static final int sp_280 = 0x7f0709a9;
    public static final int sp_281 = 0x7f0709aa;
    public static final int sp_282 = 0x7f0709ab;
    public static final int sp_283 = 0x7f0709ac;
    public static final int sp_284 = 0x7f0709ad;
    public static final int sp_285 = 0x7f0709ae;
    public static final int sp_286 = 0x7f0709af;
    public static final int sp_287 = 0x7f0709b0;
    public static final int sp_288 = 0x7f0709b1;
    public static final int sp_289 = 0x7f0709b2;
    public static final int sp_29 = 0x7f0709b3;
    public static final int sp_290 = 0x7f0709b4;
    public static final int sp_291 = 0x7f0709b5;
    public static final int sp_292 = 0x7f0709b6;
    public static final int sp_293 = 0x7f0709b7;
    public static final int sp_294 = 0x7f0709b8;
    public static final int sp_295 = 0x7f0709b9;
    public static final int sp_296 = 0x7f0709ba;
    public static final int sp_297 = 0x7f0709bb;
    public static final int sp_298 = 0x7f0709bc;
    public static final int sp_299 = 0x7f0709bd;

    /**
     * sp_3 is at 0x9be (2494) and comes after sp_299 (2493), since at the fourth character 3 sorts
     * above 2. The decades sp_30 through sp_39 each take 11 entries from here.
     */
    public static final int sp_3 = 0x7f0709be;
    /**
     * sp_30 is at 0x9bf (2495) and sp_300 at 0x9c0 (2496). A two-digit name sorts just before its
     * three-digit extensions because it is their prefix.
     */
    public static final int sp_30 = 0x7f0709bf;
    public static final int sp_300 = 0x7f0709c0;
    public static final int sp_301 = 0x7f0709c1;
    public static final int sp_302 = 0x7f0709c2;
    public static final int sp_303 = 0x7f0709c3;
    public static final int sp_304 = 0x7f0709c4;
    public static final int sp_305 = 0x7f0709c5;
    public static final int sp_306 = 0x7f0709c6;
    public static final int sp_307 = 0x7f0709c7;
    public static final int sp_308 = 0x7f0709c8;
    public static final int sp_309 = 0x7f0709c9;
    public static final int sp_31 = 0x7f0709ca;
    public static final int sp_310 = 0x7f0709cb;
    public static final int sp_311 = 0x7f0709cc;
    public static final int sp_312 = 0x7f0709cd;
    public static final int sp_313 = 0x7f0709ce;
    public static final int sp_314 = 0x7f0709cf;
    public static final int sp_315 = 0x7f0709d0;
    public static final int sp_316 = 0x7f0709d1;
    public static final int sp_317 = 0x7f0709d2;
    public static final int sp_318 = 0x7f0709d3;
    public static final int sp_319 = 0x7f0709d4;
    public static final int sp_32 = 0x7f0709d5;
    public static final int sp_320 = 0x7f0709d6;
    public static final int sp_321 = 0x7f0709d7;
    public static final int sp_322 = 0x7f0709d8;
    public static final int sp_323 = 0x7f0709d9;
    public static final int sp_324 = 0x7f0709da;
    public static final int sp_325 = 0x7f0709db;
    public static final int sp_326 = 0x7f0709dc;
    public static final int sp_327 = 0x7f0709dd;
    public static final int sp_328 = 0x7f0709de;
    public static final int sp_329 = 0x7f0709df;
    /**
     * sp_33 is 0x9e0 (2528), which is 2495 + 3 × 11.
     */
    public static final int sp_33 = 0x7f0709e0;
    public static final int sp_330 = 0x7f0709e1;
    public static final int sp_331 = 0x7f0709e2;
    public static final int sp_332 = 0x7f0709e3;
    public static final int sp_333 = 0x7f0709e4;
    public static final int sp_334 = 0x7f0709e5;
    public static final int sp_335 = 0x7f0709e6;
    public static final int sp_336 = 0x7f0709e7;
    public static final int sp_337 = 0x7f0709e8;
    public static final int sp_338 = 0x7f0709e9;
    public static final int sp_339 = 0x7f0709ea;
    public static final int sp_34 = 0x7f0709eb;
    public static final int sp_340 = 0x7f0709ec;
    public static final int sp_341 = 0x7f0709ed;
    public static final int sp_342 = 0x7f0709ee;
    public static final int sp_343 = 0x7f0709ef;
    public static final int sp_344 = 0x7f0709f0;
    public static final int sp_345 = 0x7f0709f1;
    public static final int sp_346 = 0x7f0709f2;
    public static final int sp_347 = 0x7f0709f3;
    public static final int sp_348 = 0x7f0709f4;
    public static final int sp_349 = 0x7f0709f5;
    public static final int sp_35 = 0x7f0709f6;
    public static final int sp_350 = 0x7f0709f7;
    public static final int sp_351 = 0x7f0709f8;
    public static final int sp_352 = 0x7f0709f9;
    public static final int sp_353 = 0x7f0709fa;
    public static final int sp_354 = 0x7f0709fb;
    public static final int sp_355 = 0x7f0709fc;
    public static final int sp_356 = 0x7f0709fd;
    public static final int sp_357 = 0x7f0709fe;
    public static final int sp_358 = 0x7f0709ff;

    /**
     * sp_359 starts entry 0x0a00 (2560), one past sp_358 at 0x09ff (2559). The low half simply
     * counts upward, and the carry does not touch the type byte.
     */
    public static final int sp_359 = 0x7f070a00;
    /**
     * sp_36 is 0xa01 (2561). Its decade starts here and ends with sp_369 at 2571.
     */
    public static final int sp_36 = 0x7f070a01;
    public static final int sp_360 = 0x7f070a02;
    public static final int sp_361 = 0x7f070a03;
    public static final int sp_362 = 0x7f070a04;
    public static final int sp_363 = 0x7f070a05;
    public static final int sp_364 = 0x7f070a06;
    public static final int sp_365 = 0x7f070a07;
    public static final int sp_366 = 0x7f070a08;
    public static final int sp_367 = 0x7f070a09;
    public static final int sp_368 = 0x7f070a0a;
    public static final int sp_369 = 0x7f070a0b;
    public static final int sp_37 = 0x7f070a0c;
    public static final int sp_370 = 0x7f070a0d;
    public static final int sp_371 = 0x7f070a0e;
    public static final int sp_372 = 0x7f070a0f;
    public static final int sp_373 = 0x7f070a10;
    public static final int sp_374 = 0x7f070a11;
    public static final int sp_375 = 0x7f070a12;
    public static final int sp_376 = 0x7f070a13;
    public static final int sp_377 = 0x7f070a14;
    public static final int sp_378 = 0x7f070a15;
    public static final int sp_379 = 0x7f070a16;
    public static final int sp_38 = 0x7f070a17;
    public static final int sp_380 = 0x7f070a18;
    public static final int sp_381 = 0x7f070a19;
    public static final int sp_382 = 0x7f070a1a;
    public static final int sp_383 = 0x7f070a1b;
    public static final int sp_384 = 0x7f070a1c;
    public static final int sp_385 = 0x7f070a1d;
    public static final int sp_386 = 0x7f070a1e;
    public static final int sp_387 = 0x7f070a1f;
    public static final int sp_388 = 0x7f070a20;
    public static final int sp_389 = 0x7f070a21;
    public static final int sp_39 = 0x7f070a22;
    public static final int sp_390 = 0x7f070a23;
    public static final int sp_391 = 0x7f070a24;
    public static final int sp_392 = 0x7f070a25;
    public static final int sp_393 = 0x7f070a26;
    public static final int sp_394 = 0x7f070a27;
    public static final int sp_395 = 0x7f070a28;
    public static final int sp_396 = 0x7f070a29;
    public static final int sp_397 = 0x7f070a2a;
    public static final int sp_398 = 0x7f070a2b;
    public static final int sp_399 = 0x7f070a2c;

    /**
     * sp_4 is at 0xa2d (2605), which is 111 past sp_3 at 2494. That gap is sp_3 itself plus ten
     * 11-entry decades from sp_30 through sp_399. sp_5 at 0xa9c (2716) and sp_6 at 0xb0b (2827)
     * repeat the same step of 111.
     */
    public static final int sp_4 = 0x7f070a2d;
    /**
     * sp_40 is 0xa2e (2606) and sp_400 is 0xa2f (2607). The two-digit name again precedes its
     * three-digit extensions.
     */
    public static final int sp_40 = 0x7f070a2e;
    public static final int sp_400 = 0x7f070a2f;
    public static final int sp_401 = 0x7f070a30;
    public static final int sp_402 = 0x7f070a31;
    public static final int sp_403 = 0x7f070a32;
    public static final int sp_404 = 0x7f070a33;
    public static final int sp_405 = 0x7f070a34;
    public static final int sp_406 = 0x7f070a35;
    public static final int sp_407 = 0x7f070a36;
    public static final int sp_408 = 0x7f070a37;
    public static final int sp_409 = 0x7f070a38;
    public static final int sp_41 = 0x7f070a39;
    public static final int sp_410 = 0x7f070a3a;
    public static final int sp_411 = 0x7f070a3b;
    public static final int sp_412 = 0x7f070a3c;
    public static final int sp_413 = 0x7f070a3d;
    public static final int sp_414 = 0x7f070a3e;
    public static final int sp_415 = 0x7f070a3f;
    public static final int sp_416 = 0x7f070a40;
    public static final int sp_417 = 0x7f070a41;
    public static final int sp_418 = 0x7f070a42;
    public static final int sp_419 = 0x7f070a43;
    public static final int sp_42 = 0x7f070a44;
    public static final int sp_420 = 0x7f070a45;
    public static final int sp_421 = 0x7f070a46;
    public static final int sp_422 = 0x7f070a47;
    public static final int sp_423 = 0x7f070a48;
    public static final int sp_424 = 0x7f070a49;
    public static final int sp_425 = 0x7f070a4a;
    public static final int sp_426 = 0x7f070a4b;
    public static final int sp_427 = 0x7f070a4c;
    public static final int sp_428 = 0x7f070a4d;
    public static final int sp_429 = 0x7f070a4e;
    public static final int sp_43 = 0x7f070a4f;
    public static final int sp_430 = 0x7f070a50;
    public static final int sp_431 = 0x7f070a51;
    public static final int sp_432 = 0x7f070a52;
    public static final int sp_433 = 0x7f070a53;
    public static final int sp_434 = 0x7f070a54;
    public static final int sp_435 = 0x7f070a55;
    public static final int sp_436 = 0x7f070a56;
    public static final int sp_437 = 0x7f070a57;
    public static final int sp_438 = 0x7f070a58;
    public static final int sp_439 = 0x7f070a59;
    public static final int sp_44 = 0x7f070a5a;
    public static final int sp_440 = 0x7f070a5b;
    public static final int sp_441 = 0x7f070a5c;
    public static final int sp_442 = 0x7f070a5d;
    public static final int sp_443 = 0x7f070a5e;
    public static final int sp_444 = 0x7f070a5f;
    public static final int sp_445 = 0x7f070a60;
    public static final int sp_446 = 0x7f070a61;
    public static final int sp_447 = 0x7f070a62;
    public static final int sp_448 = 0x7f070a63;
    public static final int sp_449 = 0x7f070a64;
    public static final int sp_45 = 0x7f070a65;
    public static final int sp_450 = 0x7f070a66;
    public static final int sp_451 = 0x7f070a67;
    public static final int sp_452 = 0x7f070a68;
    public static final int sp_453 = 0x7f070a69;
    public static final int sp_454 = 0x7f070a6a;
    public static final int sp_455 = 0x7f070a6b;
    public static final int sp_456 = 0x7f070a6c;
    public static final int sp_457 = 0x7f070a6d;
    public static final int sp_458 = 0x7f070a6e;
    public static final int sp_459 = 0x7f070a6f;
    public static final int sp_46 = 0x7f070a70;
    public static final int sp_460 = 0x7f070a71;
    public static final int sp_461 = 0x7f070a72;
    public static final int sp_462 = 0x7f070a73;
    public static final int sp_463 = 0x7f070a74;
    public static final int sp_464 = 0x7f070a75;
    public static final int sp_465 = 0x7f070a76;
    public static final int sp_466 = 0x7f070a77;
    public static final int sp_467 = 0x7f070a78;
    public static final int sp_468 = 0x7f070a79;
    public static final int sp_469 = 0x7f070a7a;
    public static final int sp_47 = 0x7f070a7b;
    public static final int sp_470 = 0x7f070a7c;
    public static final int sp_471 = 0x7f070a7d;
    public static final int sp_472 = 0x7f070a7e;
    public static final int sp_473 = 0x7f070a7f;
    public static final int sp_474 = 0x7f070a80;
    public static final int sp_475 = 0x7f070a81;
    public static final int sp_476 = 0x7f070a82;
    public static final int sp_477 = 0x7f070a83;
    public static final int sp_478 = 0x7f070a84;
    public static final int sp_479 = 0x7f070a85;
    public static final int sp_48 = 0x7f070a86;
    public static final int sp_480 = 0x7f070a87;
    public static final int sp_481 = 0x7f070a88;
    public static final int sp_482 = 0x7f070a89;
    public static final int sp_483 = 0x7f070a8a;
    public static final int sp_484 = 0x7f070a8b;
    public static final int sp_485 = 0x7f070a8c;
    public static final int sp_486 = 0x7f070a8d;
    public static final int sp_487 = 0x7f070a8e;
    public static final int sp_488 = 0x7f070a8f;
    public static final int sp_489 = 0x7f070a90;
    public static final int sp_49 = 0x7f070a91;
    public static final int sp_490 = 0x7f070a92;
    public static final int sp_491 = 0x7f070a93;
    public static final int sp_492 = 0x7f070a94;
    public static final int sp_493 = 0x7f070a95;
    public static final int sp_494 = 0x7f070a96;
    public static final int sp_495 = 0x7f070a97;
    public static final int sp_496 = 0x7f070a98;
    public static final int sp_497 = 0x7f070a99;
    public static final int sp_498 = 0x7f070a9a;
    public static final int sp_499 = 0x7f070a9b;
    /**
     * sp_5 sits between sp_499 at 0xa9b (2715) and sp_50 at 0xa9d (2717). This is the same
     * single-digit-then-decades placement as sp_3 and sp_4.
     */
    public static final int sp_5 = 0x7f070a9c;
    public static final int sp_50 = 0x7f070a9d;
    public static final int sp_500 = 0x7f070a9e;
    public static final int sp_501 = 0x7f070a9f;
    public static final int sp_502 = 0x7f070aa0;
    public static final int sp_503 = 0x7f070aa1;
    public static final int sp_504 = 0x7f070aa2;
    public static final int sp_505 = 0x7f070aa3;
    public static final int sp_506 = 0x7f070aa4;
    public static final int sp_507 = 0x7f070aa5;
    public static final int sp_508 = 0x7f070aa6;
    public static final int sp_509 = 0x7f070aa7;
    public static final int sp_51 = 0x7f070aa8;
    public static final int sp_510 = 0x7f070aa9;
    public static final int sp_511 = 0x7f070aaa;
    public static final int sp_512 = 0x7f070aab;
    public static final int sp_513 = 0x7f070aac;
    public static final int sp_514 = 0x7f070aad;
    public static final int sp_515 = 0x7f070aae;
    public static final int sp_516 = 0x7f070aaf;
    public static final int sp_517 = 0x7f070ab0;
    public static final int sp_518 = 0x7f070ab1;
    public static final int sp_519 = 0x7f070ab2;
    public static final int sp_52 = 0x7f070ab3;
    public static final int sp_520 = 0x7f070ab4;
    public static final int sp_521 = 0x7f070ab5;
    public static final int sp_522 = 0x7f070ab6;
    public static final int sp_523 = 0x7f070ab7;
    public static final int sp_524 = 0x7f070ab8;
    public static final int sp_525 = 0x7f070ab9;
    public static final int sp_526 = 0x7f070aba;
    public static final int sp_527 = 0x7f070abb;
    public static final int sp_528 = 0x7f070abc;
    public static final int sp_529 = 0x7f070abd;
    public static final int sp_53 = 0x7f070abe;
    public static final int sp_530 = 0x7f070abf;
    public static final int sp_531 = 0x7f070ac0;
    public static final int sp_532 = 0x7f070ac1;
    public static final int sp_533 = 0x7f070ac2;
    public static final int sp_534 = 0x7f070ac3;
    public static final int sp_535 = 0x7f070ac4;
    public static final int sp_536 = 0x7f070ac5;
    public static final int sp_537 = 0x7f070ac6;
    public static final int sp_538 = 0x7f070ac7;
    public static final int sp_539 = 0x7f070ac8;
    public static final int sp_54 = 0x7f070ac9;
    public static final int sp_540 = 0x7f070aca;
    public static final int sp_541 = 0x7f070acb;
    public static final int sp_542 = 0x7f070acc;
    public static final int sp_543 = 0x7f070acd;
    public static final int sp_544 = 0x7f070ace;
    public static final int sp_545 = 0x7f070acf;
    public static final int sp_546 = 0x7f070ad0;
    public static final int sp_547 = 0x7f070ad1;
    public static final int sp_548 = 0x7f070ad2;
    public static final int sp_549 = 0x7f070ad3;
    public static final int sp_55 = 0x7f070ad4;
    public static final int sp_550 = 0x7f070ad5;
    public static final int sp_551 = 0x7f070ad6;
    public static final int sp_552 = 0x7f070ad7;
    public static final int sp_553 = 0x7f070ad8;
    public static final int sp_554 = 0x7f070ad9;
    public static final int sp_555 = 0x7f070ada;
    public static final int sp_556 = 0x7f070adb;
    public static final int sp_557 = 0x7f070adc;
    public static final int sp_558 = 0x7f070add;
    public static final int sp_559 = 0x7f070ade;
    public static final int sp_56 = 0x7f070adf;
    public static final int sp_560 = 0x7f070ae0;
    public static final int sp_561 = 0x7f070ae1;
    public static final int sp_562 = 0x7f070ae2;
    public static final int sp_563 = 0x7f070ae3;
    public static final int sp_564 = 0x7f070ae4;
    public static final int sp_565 = 0x7f070ae5;
    public static final int sp_566 = 0x7f070ae6;
    public static final int sp_567 = 0x7f070ae7;
    public static final int sp_568 = 0x7f070ae8;
    public static final int sp_569 = 0x7f070ae9;
    public static final int sp_57 = 0x7f070aea;
    public static final int sp_570 = 0x7f070aeb;
    public static final int sp_571 = 0x7f070aec;
    public static final int sp_572 = 0x7f070aed;
    public static final int sp_573 = 0x7f070aee;
    public static final int sp_574 = 0x7f070aef;
    public static final int sp_575 = 0x7f070af0;
    public static final int sp_576 = 0x7f070af1;
    public static final int sp_577 = 0x7f070af2;
    public static final int sp_578 = 0x7f070af3;
    public static final int sp_579 = 0x7f070af4;
    public static final int sp_58 = 0x7f070af5;
    public static final int sp_580 = 0x7f070af6;
    public static final int sp_581 = 0x7f070af7;
    public static final int sp_582 = 0x7f070af8;
    public static final int sp_583 = 0x7f070af9;
    public static final int sp_584 = 0x7f070afa;
    public static final int sp_585 = 0x7f070afb;
    public static final int sp_586 = 0x7f070afc;
    public static final int sp_587 = 0x7f070afd;
    public static final int sp_588 = 0x7f070afe;
    public static final int sp_589 = 0x7f070aff;
    /**
     * sp_59 takes 0x7f070b00, entry 0x0b00 (2816), one past sp_589 at 2815. This is a second carry
     * within the low half, and again the type byte is unchanged.
     */
    public static final int sp_59 = 0x7f070b00;
    public static final int sp_590 = 0x7f070b01;
    public static final int sp_591 = 0x7f070b02;
    public static final int sp_592 = 0x7f070b03;
    public static final int sp_593 = 0x7f070b04;
    public static final int sp_594 = 0x7f070b05;
    public static final int sp_595 = 0x7f070b06;
    public static final int sp_596 = 0x7f070b07;
    public static final int sp_597 = 0x7f070b08;
    public static final int sp_598 = 0x7f070b09;
    public static final int sp_599 = 0x7f070b0a;
    public static final int sp_6 = 0x7f070b0b;
    public static final int sp_60 = 0x7f070b0c;
    /**
     * sp_600, at 0xb0d (2829), is the only three-digit sp_ name that begins with 6. So sp_61
     * follows it at 0xb0e (2830), and every name from sp_61 through sp_99 takes one entry in plain
     * sequence.
     */
    public static final int sp_600 = 0x7f070b0d;
    public static final int sp_61 = 0x7f070b0e;
    public static final int sp_62 = 0x7f070b0f;
    public static final int sp_63 = 0x7f070b10;
    public static final int sp_64 = 0x7f070b11;
    public static final int sp_65 = 0x7f070b12;
    public static final int sp_66 = 0x7f070b13;
    public static final int sp_67 = 0x7f070b14;
    public static final int sp_68 = 0x7f070b15;
    public static final int sp_69 = 0x7f070b16;
    /**
     * sp_7 is at 0xb17 (2839), which is 12 past sp_6 at 2827. Those 12 entries are sp_6, sp_60,
     * sp_600 and sp_61 through sp_69.
     */
    public static final int sp_7 = 0x7f070b17;
    public static final int sp_70 = 0x7f070b18;
    public static final int sp_71 = 0x7f070b19;
    public static final int sp_72 = 0x7f070b1a;
    public static final int sp_73 = 0x7f070b1b;
    public static final int sp_74 = 0x7f070b1c;
    public static final int sp_75 = 0x7f070b1d;
    public static final int sp_76 = 0x7f070b1e;
    public static final int sp_77 = 0x7f070b1f;
    public static final int sp_78 = 0x7f070b20;
    public static final int sp_79 = 0x7f070b21;
    /**
     * sp_8 is at 0xb22 (2850), which is 11 past sp_7. The 11 entries are sp_7 and sp_70 through
     * sp_79.
     */
    public static final int sp_8 = 0x7f070b22;
    public static final int sp_80 = 0x7f070b23;
    public static final int sp_81 = 0x7f070b24;
    public static final int sp_82 = 0x7f070b25;
    public static final int sp_83 = 0x7f070b26;
    public static final int sp_84 = 0x7f070b27;
    public static final int sp_85 = 0x7f070b28;
    public static final int sp_86 = 0x7f070b29;
    public static final int sp_87 = 0x7f070b2a;
    public static final int sp_88 = 0x7f070b2b;
    public static final int sp_89 = 0x7f070b2c;
    /**
     * sp_9 is at 0xb2d (2861), which is 2850 + 11.
     */
    public static final int sp_9 = 0x7f070b2d;
    public static final int sp_90 = 0x7f070b2e;
    public static final int sp_91 = 0x7f070b2f;
    public static final int sp_92 = 0x7f070b30;
    public static final int sp_93 = 0x7f070b31;
    public static final int sp_94 = 0x7f070b32;
    public static final int sp_95 = 0x7f070b33;
    public static final int sp_96 = 0x7f070b34;
    public static final int sp_97 = 0x7f070b35;
    public static final int sp_98 = 0x7f070b36;
    /**
     * sp_99 is at 0xb37 (2871) and ends the sp_ names. It sorts before the splashscreen names
     * because at the third character the underscore (0x5f) sorts below the letter l (0x6c).
     */
    public static final int sp_99 = 0x7f070b37;

    /**
     * splashscreen_icon_mask_size_no_background takes 0xb38 (2872). Among the seven splashscreen
     * names, mask comes before size because m sorts below s.
     */
    public static final int splashscreen_icon_mask_size_no_background = 0x7f070b38;

    /**
     * with_background follows no_background because n sorts below w. The same pair order repeats
     * for the stroke and size variants.
     */
    public static final int splashscreen_icon_mask_size_with_background = 0x7f070b39;

    /**
     * mask_stroke follows mask_size because at the letter after the shared s, i (0x69) sorts below
     * t (0x74). This name is entry 2874.
     */
    public static final int splashscreen_icon_mask_stroke_no_background = 0x7f070b3a;

    public static final int splashscreen_icon_mask_stroke_with_background = 0x7f070b3b;

    /**
     * splashscreen_icon_size is 0xb3c (2876). It precedes splashscreen_icon_size_no_background
     * because a name that is a prefix of another sorts first.
     */
    public static final int splashscreen_icon_size = 0x7f070b3c;

    public static final int splashscreen_icon_size_no_background = 0x7f070b3d;

    public static final int splashscreen_icon_size_with_background = 0x7f070b3e;

    /**
     * state_banners_height is 0xb3f (2879). It comes after the splashscreen names because at the
     * second character t sorts above p.
     */
    public static final int state_banners_height = 0x7f070b3f;

    /**
     * sub_profile_admin_margin is at 0xb40 (2880). It precedes the four subtitle names because the
     * underscore after sub (0x5f) sorts below t (0x74).
     */
    public static final int sub_profile_admin_margin = 0x7f070b40;

    public static final int sub_user_profile_side_menu = 0x7f070b41;

    /**
     * subtitle_corner_radius is 0xb42 (2882). The four subtitle names fill 2882 through 2885.
     */
    public static final int subtitle_corner_radius = 0x7f070b42;

    public static final int subtitle_outline_width = 0x7f070b43;

    public static final int subtitle_shadow_offset = 0x7f070b44;

    public static final int subtitle_shadow_radius = 0x7f070b45;

    /**
     * text_10sp, at 0xb46 (2886), starts 18 text_ names that run to text_9sp at 0xb57 (2903), and
     * 2903 − 2886 + 1 = 18.
     */
    public static final int text_10sp = 0x7f070b46;

    public static final int text_11sp = 0x7f070b47;

    public static final int text_12sp = 0x7f070b48;

    public static final int text_13sp = 0x7f070b49;

    public static final int text_14sp = 0x7f070b4a;

    public static final int text_15sp = 0x7f070b4b;

    public static final int text_16sp = 0x7f070b4c;

    /**
     * text_18sp is 0xb4d (2893), directly after text_16sp at 0xb4c. There is no text_17sp, and a
     * number skipped in a name leaves no hole in the indices, which count only the names that
     * exist.
     */
    public static final int text_18sp = 0x7f070b4d;

    public static final int text_19sp = 0x7f070b4e;

    public static final int text_20sp = 0x7f070b4f;

    public static final int text_22sp = 0x7f070b50;

    public static final int text_24sp = 0x7f070b51;

    public static final int text_30sp = 0x7f070b52;

    /**
     * text_34 has no sp suffix yet still sorts between text_30sp and text_42sp. After 3, the digit
     * 4 sorts above 0. Against text_42sp, 3 sorts below 4.
     */
    public static final int text_34 = 0x7f070b53;

    public static final int text_42sp = 0x7f070b54;

    /**
     * text_5sp, at 0xb55 (2901), comes after text_42sp (2900) even though 5 is smaller than 42.
     * Only characters are compared, and 5 sorts above 4.
     */
    public static final int text_5sp = 0x7f070b55;

    public static final int text_8sp = 0x7f070b56;

    public static final int text_9sp = 0x7f070b57;

    /**
     * toolbar_title_size is 0xb58 (2904). It falls after text_9sp because o sorts above e, and
     * before the tooltip names because b sorts below t.
     */
    public static final int toolbar_title_size = 0x7f070b58;

    /**
     * tooltip_corner_radius is 0xb59 (2905). The eight tooltip names run from 2905 to
     * tooltip_y_offset_touch at 0xb60 (2912).
     */
    public static final int tooltip_corner_radius = 0x7f070b59;

    public static final int tooltip_horizontal_padding = 0x7f070b5a;

    public static final int tooltip_margin = 0x7f070b5b;

    /**
     * tooltip_precise_anchor_extra_offset (0xb5c, 2908) precedes tooltip_precise_anchor_threshold
     * (0xb5d, 2909) because e sorts below t.
     */
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070b5c;

    public static final int tooltip_precise_anchor_threshold = 0x7f070b5d;

    public static final int tooltip_vertical_padding = 0x7f070b5e;

    /**
     * tooltip_y_offset_non_touch takes 2911 and tooltip_y_offset_touch takes 2912. The non_ name
     * comes first because n sorts below t.
     */
    public static final int tooltip_y_offset_non_touch = 0x7f070b5f;

    public static final int tooltip_y_offset_touch = 0x7f070b60;

    /**
     * tv_side_menu_sub_profile is 0xb61 (2913). It follows the tooltip names because at the second
     * character v sorts above o.
     */
    public static final int tv_side_menu_sub_profile = 0x7f070b61;

    public static final int user_profile_comp_margin = 0x7f070b62;

    public static final int user_profile_fab_per = 0x7f070b63;

    /**
     * user_profile_side_menu is 0xb64 (2916). user_profile_side_menu_card follows at 2917 because
     * the shorter name is its prefix.
     */
    public static final int user_profile_side_menu = 0x7f070b64;

    public static final int user_profile_side_menu_card = 0x7f070b65;

    /**
     * user_profile_width is 0xb66 (2918). It sorts last among the user_ names because w sorts
     * above c, f and s.
     */
    public static final int user_profile_width = 0x7f070b66;

    /**
     * width_60dp holds the highest value in the class, 0x7f070b67, which is entry 2919 or
     * 2131168103 in decimal. Its low half, 0x0b67, is still far below the 16-bit limit of 0xffff.
     */
    public static final int width_60dp = 0x7f070b67;

    /**
     * The private constructor, together with the final modifier, means no instance or subclass of
     * this class can be made. A call to new R$dimen() from outside the class fails to compile, so
     * the fields are read only as static members.
     */
    private R$dimen() {
    }
}
