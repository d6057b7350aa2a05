package in.gov.norbelix.negd.g2c;

/**
 * Each constant is an Android resource ID in the usual 0xPPTTEEEE layout. The top byte 0x7f is the
 * app's own package, the next byte 0x08 is the resource type shared by every entry here, and the
 * low 16 bits are the entry index within that type. The IDs must match the resource table packaged
 * with the app, so a value edited by hand here would point at a different dimension or at none.
 */
public final class R$dimen {
    
    /**
     * Entry indices start at 0x0000 with this field and rise by exactly one per field, with no
     * gaps and no repeats. For example, 0x7f080000 is entry 0 and 0x7f08000b further down is entry
     * 11.
     */
    public static final int _100sdp=0x7f080000;
    public static final int _100ssp=0x7f080001;
    public static final int _101sdp=0x7f080002;
    public static final int _102sdp=0x7f080003;
    public static final int _103sdp=0x7f080004;
    public static final int _104sdp=0x7f080005;
    public static final int _105sdp=0x7f080006;
    public static final int _106sdp=0x7f080007;
    public static final int _107sdp=0x7f080008;
    public static final int _108sdp=0x7f080009;
    public static final int _109sdp=0x7f08000a;
    /**
     * Fields are ordered by their names as plain strings, not by the number in them. So _10sdp
     * comes after _109sdp, because the digit '9' sorts before the letter 's'. The index order
     * follows that string order.
     */
    public static final int _10sdp=0x7f08000b;
    /**
     * Within the same number, the sdp name sorts before the ssp name because 'd' comes before 's'.
     * For example, _10sdp is 0x0b and _10ssp is 0x0c.
     */
    public static final int _10ssp=0x7f08000c;
    /**
     * The three-digit names from _110sdp to _119sdp sit after _10ssp and before _11sdp, again by
     * string order. The same pattern repeats for every two-digit prefix from 11 up to 49.
     */
    public static final int _110sdp=0x7f08000d;
    public static final int _111sdp=0x7f08000e;
    public static final int _112sdp=0x7f08000f;
    public static final int _113sdp=0x7f080010;
    public static final int _114sdp=0x7f080011;
    public static final int _115sdp=0x7f080012;
    public static final int _116sdp=0x7f080013;
    public static final int _117sdp=0x7f080014;
    public static final int _118sdp=0x7f080015;
    public static final int _119sdp=0x7f080016;
    public static final int _11sdp=0x7f080017;
    public static final int _11ssp=0x7f080018;
    public static final int _120sdp=0x7f080019;
    public static final int _121sdp=0x7f08001a;
    public static final int _122sdp=0x7f08001b;
    public static final int _123sdp=0x7f08001c;
    public static final int _124sdp=0x7f08001d;
    public static final int _125sdp=0x7f08001e;
    public static final int _126sdp=0x7f08001f;
    public static final int _127sdp=0x7f080020;
    public static final int _128sdp=0x7f080021;
    public static final int _129sdp=0x7f080022;
    public static final int _12sdp=0x7f080023;
    public static final int _12ssp=0x7f080024;
    public static final int _130sdp=0x7f080025;
    public static final int _131sdp=0x7f080026;
    public static final int _132sdp=0x7f080027;
    public static final int _133sdp=0x7f080028;
    public static final int _134sdp=0x7f080029;
    public static final int _135sdp=0x7f08002a;
    public static final int _136sdp=0x7f08002b;
    public static final int _137sdp=0x7f08002c;
    public static final int _138sdp=0x7f08002d;
    public static final int _139sdp=0x7f08002e;
    public static final int _13sdp=0x7f08002f;
    public static final int _13ssp=0x7f080030;
    public static final int _140sdp=0x7f080031;
    public static final int _141sdp=0x7f080032;
    public static final int _142sdp=0x7f080033;
    public static final int _143sdp=0x7f080034;
    public static final int _144sdp=0x7f080035;
    public static final int _145sdp=0x7f080036;
    public static final int _146sdp=0x7f080037;
    public static final int _147sdp=0x7f080038;
    public static final int _148sdp=0x7f080039;
    public static final int _149sdp=0x7f08003a;
    public static final int _14sdp=0x7f08003b;
    public static final int _14ssp=0x7f08003c;
    public static final int _150sdp=0x7f08003d;
    public static final int _151sdp=0x7f08003e;
    public static final int _152sdp=0x7f08003f;
    public static final int _153sdp=0x7f080040;
    public static final int _154sdp=0x7f080041;
    public static final int _155sdp=0x7f080042;
    public static final int _156sdp=0x7f080043;
    public static final int _157sdp=0x7f080044;
    public static final int _158sdp=0x7f080045;
    public static final int _159sdp=0x7f080046;
    public static final int _15sdp=0x7f080047;
    public static final int _15ssp=0x7f080048;
    public static final int _160sdp=0x7f080049;
    public static final int _161sdp=0x7f08004a;
    public static final int _162sdp=0x7f08004b;
    public static final int _163sdp=0x7f08004c;
    public static final int _164sdp=0x7f08004d;
    public static final int _165sdp=0x7f08004e;
    public static final int _166sdp=0x7f08004f;
    public static final int _167sdp=0x7f080050;
    public static final int _168sdp=0x7f080051;
    public static final int _169sdp=0x7f080052;
    public static final int _16sdp=0x7f080053;
    public static final int _16ssp=0x7f080054;
    public static final int _170sdp=0x7f080055;
    public static final int _171sdp=0x7f080056;
    public static final int _172sdp=0x7f080057;
    public static final int _173sdp=0x7f080058;
    public static final int _174sdp=0x7f080059;
    public static final int _175sdp=0x7f08005a;
    public static final int _176sdp=0x7f08005b;
    public static final int _177sdp=0x7f08005c;
    public static final int _178sdp=0x7f08005d;
    public static final int _179sdp=0x7f08005e;
    public static final int _17sdp=0x7f08005f;
    public static final int _17ssp=0x7f080060;
    public static final int _180sdp=0x7f080061;
    public static final int _181sdp=0x7f080062;
    public static final int _182sdp=0x7f080063;
    public static final int _183sdp=0x7f080064;
    public static final int _184sdp=0x7f080065;
    public static final int _185sdp=0x7f080066;
    public static final int _186sdp=0x7f080067;
    public static final int _187sdp=0x7f080068;
    public static final int _188sdp=0x7f080069;
    public static final int _189sdp=0x7f08006a;
    public static final int _18sdp=0x7f08006b;
    public static final int _18ssp=0x7f08006c;
    public static final int _190sdp=0x7f08006d;
    public static final int _191sdp=0x7f08006e;
    public static final int _192sdp=0x7f08006f;
    public static final int _193sdp=0x7f080070;
    public static final int _194sdp=0x7f080071;
    public static final int _195sdp=0x7f080072;
    public static final int _196sdp=0x7f080073;
    public static final int _197sdp=0x7f080074;
    public static final int _198sdp=0x7f080075;
    public static final int _199sdp=0x7f080076;
    public static final int _19sdp=0x7f080077;
    public static final int _19ssp=0x7f080078;
    /**
     * _1sdp lands this late, at entry 0x79, because "_19ssp" sorts before "_1sdp". At the third
     * character, '9' compares lower than 's'.
     */
    public static final int _1sdp=0x7f080079;
    /**
     * _1ssp is entry 0x7a, and _200sdp follows at 0x7b. With this string ordering, neighbouring
     * indices do not mean neighbouring sizes.
     */
    public static final int _1ssp=0x7f08007a;
    public static final int _200sdp=0x7f08007b;
    public static final int _201sdp=0x7f08007c;
    public static final int _202sdp=0x7f08007d;
    public static final int _203sdp=0x7f08007e;
    public static final int _204sdp=0x7f08007f;
    public static final int _205sdp=0x7f080080;
    public static final int _206sdp=0x7f080081;
    public static final int _207sdp=0x7f080082;
    public static final int _208sdp=0x7f080083;
    public static final int _209sdp=0x7f080084;
    public static final int _20sdp=0x7f080085;
    public static final int _20ssp=0x7f080086;
    public static final int _210sdp=0x7f080087;
    public static final int _211sdp=0x7f080088;
    public static final int _212sdp=0x7f080089;
    public static final int _213sdp=0x7f08008a;
    public static final int _214sdp=0x7f08008b;
    public static final int _215sdp=0x7f08008c;
    public static final int _216sdp=0x7f08008d;
    public static final int _217sdp=0x7f08008e;
    public static final int _218sdp=0x7f08008f;
    public static final int _219sdp=0x7f080090;
    public static final int _21sdp=0x7f080091;
    public static final int _21ssp=0x7f080092;
    public static final int _220sdp=0x7f080093;
    public static final int _221sdp=0x7f080094;
    public static final int _222sdp=0x7f080095;
    public static final int _223sdp=0x7f080096;
    public static final int _224sdp=0x7f080097;
    public static final int _225sdp=0x7f080098;
    public static final int _226sdp=0x7f080099;
    public static final int _227sdp=0x7f08009a;
    public static final int _228sdp=0x7f08009b;
    public static final int _229sdp=0x7f08009c;
    public static final int _22sdp=0x7f08009d;
    public static final int _22ssp=0x7f08009e;
    public static final int _230sdp=0x7f08009f;
    public static final int _231sdp=0x7f0800a0;
    public static final int _232sdp=0x7f0800a1;
    public static final int _233sdp=0x7f0800a2;
    public static final int _234sdp=0x7f0800a3;
    public static final int _235sdp=0x7f0800a4;
    public static final int _236sdp=0x7f0800a5;
    public static final int _237sdp=0x7f0800a6;
    public static final int _238sdp=0x7f0800a7;
    public static final int _239sdp=0x7f0800a8;
    public static final int _23sdp=0x7f0800a9;
    public static final int _23ssp=0x7f0800aa;
    public static final int _240sdp=0x7f0800ab;
    public static final int _241sdp=0x7f0800ac;
    public static final int _242sdp=0x7f0800ad;
    public static final int _243sdp=0x7f0800ae;
    public static final int _244sdp=0x7f0800af;
    public static final int _245sdp=0x7f0800b0;
    public static final int _246sdp=0x7f0800b1;
    public static final int _247sdp=0x7f0800b2;
    public static final int _248sdp=0x7f0800b3;
    public static final int _249sdp=0x7f0800b4;
    public static final int _24sdp=0x7f0800b5;
    public static final int _24ssp=0x7f0800b6;
    public static final int _250sdp=0x7f0800b7;
    public static final int _251sdp=0x7f0800b8;
    public static final int _252sdp=0x7f0800b9;
    public static final int _253sdp=0x7f0800ba;
    public static final int _254sdp=0x7f0800bb;
    public static final int _255sdp=0x7f0800bc;
    public static final int _256sdp=0x7f0800bd;
    public static final int _257sdp=0x7f0800be;
    public static final int _258sdp=0x7f0800bf;
    public static final int _259sdp=0x7f0800c0;
    public static final int _25sdp=0x7f0800c1;
    public static final int _25ssp=0x7f0800c2;
    public static final int _260sdp=0x7f0800c3;
    public static final int _261sdp=0x7f0800c4;
    public static final int _262sdp=0x7f0800c5;
    public static final int _263sdp=0x7f0800c6;
    public static final int _264sdp=0x7f0800c7;
    public static final int _265sdp=0x7f0800c8;
    public static final int _266sdp=0x7f0800c9;
    public static final int _267sdp=0x7f0800ca;
    public static final int _268sdp=0x7f0800cb;
    public static final int _269sdp=0x7f0800cc;
    public static final int _26sdp=0x7f0800cd;
    public static final int _26ssp=0x7f0800ce;
    public static final int _270sdp=0x7f0800cf;
    public static final int _271sdp=0x7f0800d0;
    public static final int _272sdp=0x7f0800d1;
    public static final int _273sdp=0x7f0800d2;
    public static final int _274sdp=0x7f0800d3;
    public static final int _275sdp=0x7f0800d4;
    public static final int _276sdp=0x7f0800d5;
    public static final int _277sdp=0x7f0800d6;
    public static final int _278sdp=0x7f0800d7;
    public static final int _279sdp=0x7f0800d8;
    public static final int _27sdp=0x7f0800d9;
    public static final int _27ssp=0x7f0800da;
    public static final int _280sdp=0x7f0800db;
    public static final int _281sdp=0x7f0800dc;
    public static final int _282sdp=0x7f0800dd;
    public static final int _283sdp=0x7f0800de;
    public static final int _284sdp=0x7f0800df;
    public static final int _285sdp=0x7f0800e0;
    public static final int _286sdp=0x7f0800e1;
    public static final int _287sdp=0x7f0800e2;
    public static final int _288sdp=0x7f0800e3;
    public static final int _289sdp=0x7f0800e4;
    public static final int _28sdp=0x7f0800e5;
    public static final int _28ssp=0x7f0800e6;
    public static final int _290sdp=0x7f0800e7;
    public static final int _291sdp=0x7f0800e8;
    public static final int _292sdp=0x7f0800e9;
    public static final int _293sdp=0x7f0800ea;
    public static final int _294sdp=0x7f0800eb;
    public static final int _295sdp=0x7f0800ec;
    public static final int _296sdp=0x7f0800ed;
    public static final int _297sdp=0x7f0800ee;
    public static final int _298sdp=0x7f0800ef;
    public static final int _299sdp=0x7f0800f0;
    public static final int _29sdp=0x7f0800f1;
    public static final int _29ssp=0x7f0800f2;
    /**
     * The same ordering puts _2sdp and _2ssp after every _2xx and _2x name, at entries 0xf3 and
     * 0xf4.
     */
    public static final int _2sdp=0x7f0800f3;
    public static final int _2ssp=0x7f0800f4;
    public static final int _300sdp=0x7f0800f5;
    public static final int _301sdp=0x7f0800f6;
    public static final int _302sdp=0x7f0800f7;
    public static final int _303sdp=0x7f0800f8;
    public static final int _304sdp=0x7f0800f9;
    public static final int _305sdp=0x7f0800fa;
    public static final int _306sdp=0x7f0800fb;
    public static final int _307sdp=0x7f0800fc;
    public static final int _308sdp=0x7f0800fd;
    public static final int _309sdp=0x7f0800fe;
    public static final int _30sdp=0x7f0800ff;
    public static final int _30ssp=0x7f080100;
    public static final int _310sdp=0x7f080101;
    public static final int _311sdp=0x7f080102;
    public static final int _312sdp=0x7f080103;
    public static final int _313sdp=0x7f080104;
    public static final int _314sdp=0x7f080105;
    public static final int _315sdp=0x7f080106;
    public static final int _316sdp=0x7f080107;
    public static final int _317sdp=0x7f080108;
    public static final int _318sdp=0x7f080109;
    public static final int _319sdp=0x7f08010a;
    public static final int _31sdp=0x7f08010b;
    public static final int _31ssp=0x7f08010c;
    public static final int _320sdp=0x7f08010d;
    public static final int _321sdp=0x7f08010e;
    public static final int _322sdp=0x7f08010f;
    public static final int _323sdp=0x7f080110;
    public static final int _324sdp=0x7f080111;
    public static final int _325sdp=0x7f080112;
    public static final int _326sdp=0x7f080113;
    public static final int _327sdp=0x7f080114;
    public static final int _328sdp=0x7f080115;
    public static final int _329sdp=0x7f080116;
    public static final int _32sdp=0x7f080117;
    public static final int _32ssp=0x7f080118;
    public static final int _330sdp=0x7f080119;
    public static final int _331sdp=0x7f08011a;
    public static final int _332sdp=0x7f08011b;
    public static final int _333sdp=0x7f08011c;
    public static final int _334sdp=0x7f08011d;
    public static final int _335sdp=0x7f08011e;
    public static final int _336sdp=0x7f08011f;
    public static final int _337sdp=0x7f080120;
    public static final int _338sdp=0x7f080121;
    public static final int _339sdp=0x7f080122;
    public static final int _33sdp=0x7f080123;
    public static final int _33ssp=0x7f080124;
    public static final int _340sdp=0x7f080125;
    public static final int _341sdp=0x7f080126;
    public static final int _342sdp=0x7f080127;
    public static final int _343sdp=0x7f080128;
    public static final int _344sdp=0x7f080129;
    public static final int _345sdp=0x7f08012a;
    public static final int _346sdp=0x7f08012b;
    public static final int _347sdp=0x7f08012c;
    public static final int _348sdp=0x7f08012d;
    public static final int _349sdp=0x7f08012e;
    public static final int _34sdp=0x7f08012f;
    public static final int _34ssp=0x7f080130;
    public static final int _350sdp=0x7f080131;
    public static final int _351sdp=0x7f080132;
    public static final int _352sdp=0x7f080133;
    public static final int _353sdp=0x7f080134;
    public static final int _354sdp=0x7f080135;
    public static final int _355sdp=0x7f080136;
    public static final int _356sdp=0x7f080137;
    public static final int _357sdp=0x7f080138;
    public static final int _358sdp=0x7f080139;
    public static final int _359sdp=0x7f08013a;
    public static final int _35sdp=0x7f08013b;
    public static final int _35ssp=0x7f08013c;
    public static final int _360sdp=0x7f08013d;
    public static final int _361sdp=0x7f08013e;
    public static final int _362sdp=0x7f08013f;
    public static final int _363sdp=0x7f080140;
    public static final int _364sdp=0x7f080141;
    public static final int _365sdp=0x7f080142;
    public static final int _366sdp=0x7f080143;
    public static final int _367sdp=0x7f080144;
    public static final int _368sdp=0x7f080145;
    public static final int _369sdp=0x7f080146;
    public static final int _36sdp=0x7f080147;
    public static final int _36ssp=0x7f080148;
    public static final int _370sdp=0x7f080149;
    public static final int _371sdp=0x7f08014a;
    public static final int _372sdp=0x7f08014b;
    public static final int _373sdp=0x7f08014c;
    public static final int _374sdp=0x7f08014d;
    public static final int _375sdp=0x7f08014e;
    public static final int _376sdp=0x7f08014f;
    public static final int _377sdp=0x7f080150;
    public static final int _378sdp=0x7f080151;
    public static final int _379sdp=0x7f080152;
    public static final int _37sdp=0x7f080153;
    public static final int _37ssp=0x7f080154;
    public static final int _380sdp=0x7f080155;
    public static final int _381sdp=0x7f080156;
    public static final int _382sdp=0x7f080157;
    public static final int _383sdp=0x7f080158;
    public static final int _384sdp=0x7f080159;
    public static final int _385sdp=0x7f08015a;
    public static final int _386sdp=0x7f08015b;
    public static final int _387sdp=0x7f08015c;
    public static final int _388sdp=0x7f08015d;
    public static final int _389sdp=0x7f08015e;
    public static final int _38sdp=0x7f08015f;
    public static final int _38ssp=0x7f080160;
    public static final int _390sdp=0x7f080161;
    public static final int _391sdp=0x7f080162;
    public static final int _392sdp=0x7f080163;
    public static final int _393sdp=0x7f080164;
    public static final int _394sdp=0x7f080165;
    public static final int _395sdp=0x7f080166;
    public static final int _396sdp=0x7f080167;
    public static final int _397sdp=0x7f080168;
    public static final int _398sdp=0x7f080169;
    public static final int _399sdp=0x7f08016a;
    public static final int _39sdp=0x7f08016b;
    public static final int _39ssp=0x7f08016c;
    /**
     * _3sdp and _3ssp follow the _39ssp entry for the same reason, at entries 0x16d and 0x16e.
     */
    public static final int _3sdp=0x7f08016d;
    public static final int _3ssp=0x7f08016e;
    public static final int _400sdp=0x7f08016f;
    public static final int _401sdp=0x7f080170;
    public static final int _402sdp=0x7f080171;
    public static final int _403sdp=0x7f080172;
    public static final int _404sdp=0x7f080173;
    public static final int _405sdp=0x7f080174;
    public static final int _406sdp=0x7f080175;
    public static final int _407sdp=0x7f080176;
    public static final int _408sdp=0x7f080177;
    public static final int _409sdp=0x7f080178;
    public static final int _40sdp=0x7f080179;
    public static final int _40ssp=0x7f08017a;
    public static final int _410sdp=0x7f08017b;
    public static final int _411sdp=0x7f08017c;
    public static final int _412sdp=0x7f08017d;
    public static final int _413sdp=0x7f08017e;
    public static final int _414sdp=0x7f08017f;
    public static final int _415sdp=0x7f080180;
    public static final int _416sdp=0x7f080181;
    public static final int _417sdp=0x7f080182;
    public static final int _418sdp=0x7f080183;
    public static final int _419sdp=0x7f080184;
    public static final int _41sdp=0x7f080185;
    public static final int _41ssp=0x7f080186;
    public static final int _420sdp=0x7f080187;
    public static final int _421sdp=0x7f080188;
    public static final int _422sdp=0x7f080189;
    public static final int _423sdp=0x7f08018a;
    public static final int _424sdp=0x7f08018b;
    public static final int _425sdp=0x7f08018c;
    public static final int _426sdp=0x7f08018d;
    public static final int _427sdp=0x7f08018e;
    public static final int _428sdp=0x7f08018f;
    public static final int _429sdp=0x7f080190;
    public static final int _42sdp=0x7f080191;
    public static final int _42ssp=0x7f080192;
    public static final int _430sdp=0x7f080193;
    public static final int _431sdp=0x7f080194;
    public static final int _432sdp=0x7f080195;
    public static final int _433sdp=0x7f080196;
    public static final int _434sdp=0x7f080197;
    public static final int _435sdp=0x7f080198;
    public static final int _436sdp=0x7f080199;
    public static final int _437sdp=0x7f08019a;
    public static final int _438sdp=0x7f08019b;
    public static final int _439sdp=0x7f08019c;
    public static final int _43sdp=0x7f08019d;
    public static final int _43ssp=0x7f08019e;
    public static final int _440sdp=0x7f08019f;
    public static final int _441sdp=0x7f0801a0;
    public static final int _442sdp=0x7f0801a1;
    public static final int _443sdp=0x7f0801a2;
    public static final int _444sdp=0x7f0801a3;
    public static final int _445sdp=0x7f0801a4;
    public static final int _446sdp=0x7f0801a5;
    public static final int _447sdp=0x7f0801a6;
    public static final int _448sdp=0x7f0801a7;
    public static final int _449sdp=0x7f0801a8;
    public static final int _44sdp=0x7f0801a9;
    public static final int _44ssp=0x7f0801aa;
    public static final int _450sdp=0x7f0801ab;
    public static final int _451sdp=0x7f0801ac;
    public static final int _452sdp=0x7f0801ad;
    public static final int _453sdp=0x7f0801ae;
    public static final int _454sdp=0x7f0801af;
    public static final int _455sdp=0x7f0801b0;
    public static final int _456sdp=0x7f0801b1;
    public static final int _457sdp=0x7f0801b2;
    public static final int _458sdp=0x7f0801b3;
    public static final int _459sdp=0x7f0801b4;
    public static final int _45sdp=0x7f0801b5;
    public static final int _45ssp=0x7f0801b6;
    public static final int _460sdp=0x7f0801b7;
    public static final int _461sdp=0x7f0801b8;
    public static final int _462sdp=0x7f0801b9;
    public static final int _463sdp=0x7f0801ba;
    public static final int _464sdp=0x7f0801bb;
    public static final int _465sdp=0x7f0801bc;
    public static final int _466sdp=0x7f0801bd;
    public static final int _467sdp=0x7f0801be;
    public static final int _468sdp=0x7f0801bf;
    public static final int _469sdp=0x7f0801c0;
    public static final int _46sdp=0x7f0801c1;
    public static final int _46ssp=0x7f0801c2;
    public static final int _470sdp=0x7f0801c3;
    public static final int _471sdp=0x7f0801c4;
    public static final int _472sdp=0x7f0801c5;
    public static final int _473sdp=0x7f0801c6;
    public static final int _474sdp=0x7f0801c7;
    public static final int _475sdp=0x7f0801c8;
    public static final int _476sdp=0x7f0801c9;
    public static final int _477sdp=0x7f0801ca;
    public static final int _478sdp=0x7f0801cb;
    public static final int _479sdp=0x7f0801cc;
    public static final int _47sdp=0x7f0801cd;
    public static final int _47ssp=0x7f0801ce;
    public static final int _480sdp=0x7f0801cf;
    public static final int _481sdp=0x7f0801d0;
    public static final int _482sdp=0x7f0801d1;
    public static final int _483sdp=0x7f0801d2;
    public static final int _484sdp=0x7f0801d3;
    public static final int _485sdp=0x7f0801d4;
    public static final int _486sdp=0x7f0801d5;
    public static final int _487sdp=0x7f0801d6;
    public static final int _488sdp=0x7f0801d7;
    public static final int _489sdp=0x7f0801d8;
    public static final int _48sdp=0x7f0801d9;
    public static final int _48ssp=0x7f0801da;
    public static final int _490sdp=0x7f0801db;
    public static final int _491sdp=0x7f0801dc;
    public static final int _492sdp=0x7f0801dd;
    public static final int _493sdp=0x7f0801de;
    public static final int _494sdp=0x7f0801df;
    public static final int _495sdp=0x7f0801e0;
    public static final int _496sdp=0x7f0801e1;
    public static final int _497sdp=0x7f0801e2;
    public static final int _498sdp=0x7f0801e3;
    public static final int _499sdp=0x7f0801e4;
    public static final int _49sdp=0x7f0801e5;
    public static final int _49ssp=0x7f0801e6;
    /**
     * _4sdp and _4ssp follow _49ssp, at entries 0x1e7 and 0x1e8.
     */
    public static final int _4sdp=0x7f0801e7;
    public static final int _4ssp=0x7f0801e8;
    /**
     * In this class, the ssp names run only from _1ssp to _49ssp. The sdp names run from _1sdp to
     * _501sdp, with every whole number in that range present.
     */
    public static final int _500sdp=0x7f0801e9;
    /**
     * This is the last and highest entry, at index 0x1ea. That is 490, so the class holds 491
     * constants, numbered 0 to 490. A new name would be slotted into the string order, which
     * shifts the index of every field after it.
     */
    public static final int _501sdp=0x7f0801ea;
}
