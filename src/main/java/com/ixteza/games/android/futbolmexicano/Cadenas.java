/*
 * Holds the game's visible text as public static strings, which actualizar fills for the language
 * Assets reports. Most texts are stored encoded, and des turns them into readable text through the
 * parallel substitution tables arrEnc and arrDes. The static initializer runs actualizar once on
 * class load, and cambioIdioma flips the Assets language and rebuilds the texts. Code that copies
 * a field therefore sees the old language after a switch.
 */
package com.ixteza.games.android.futbolmexicano;

public class Cadenas {
    /**
     * Plain literals that actualizar never touches, so they do not follow the language setting.
     */
    public static final String START = "START", INICIAR = "INICIAR";
    // TABLA DE CORRIMIENTOS
    static char arrDes[] = { 'D', 'E', 'F', 'G', 'A', 'B', 'C', 'L',
            'M', 'N', 'O', 'H', 'I', 'J', 'K', 'U', 'T', 'W', 'V', 'Q', 'P',
            'S', 'R', 'Y', 'X', 'Z', ' ', '3', '2', '1', '0', '7', '6', '5',
            '4', '9', '8', '.' };

    // TABLA DE CORRIMIENTOS
    static char arrEnc[] = { '4', ' ', 'F', '1', 'E', 'K', 'C', '8', 'D', '2',
            'I', 'H', '7', '6', '9', 'S', 'U', 'G', 'B', 'Z', 'W', '5', 'N',
            'L', 'P', '3', 'V', 'T', 'A', 'X', 'Y', 'M', 'R', 'J', '0', 'O',
            'Q', '#' };

    /**
     * Linear search returning the first index of caracter in arr, or -1 when it is absent.
     */
    public static int buscarChar(char[] arr, char caracter) {
        int i;
        for (i = 0; i < arr.length; i++) {
            if (arr[i] == caracter) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Output length equals input length. Each character of cad is looked up in arrEnc and replaced
     * by the arrDes character at the same index. Both tables hold 38 entries, so any index found
     * in arrEnc is valid in arrDes. A character missing from arrEnc yields -1, and arrDes[-1]
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String des(String cad) {
        StringBuilder sb = new StringBuilder();
        char indChar;
        for (int i = 0; i < cad.length(); i++) {
            indChar = cad.charAt(i);
            sb.append(arrDes[buscarChar(arrEnc, indChar)]);
        }
        return sb.toString();
    }

    /**
     * Swaps only between Conf.ENGLISH and Conf.ESPANIOL; any other idioma value is left as is, but
     * the texts are still rebuilt.
     */
    public static void cambioIdioma() {
        if (Assets.getIdioma() == Conf.ENGLISH)
            Assets.setIdioma(Conf.ESPANIOL);
        else if (Assets.getIdioma() == Conf.ESPANIOL)
            Assets.setIdioma(Conf.ENGLISH);
        // Rebuilding right after the switch keeps the public fields in step with
        // Assets.getIdioma().
        Cadenas.actualizar();
    }

    /**
     * Only Conf.ESPANIOL selects the first branch; every other idioma takes the else branch.
     * RICARDO is assigned only in the first branch, so other languages keep its last value, or
     * null if that branch has never run.
     */
    public static void actualizar() {
        
        // Decoded before the language branch, so it is the same in both languages.
        IXTEZA_URL = des("GGG#N7CEN4I5IFU#CID");
        
        if (Assets.getIdioma() == Conf.ESPANIOL) {

            // Every argument must be written only with arrEnc characters, because des throws on
            // anything else. A replacement text therefore has to be encoded through the same
            // tables, not typed as plain text.
            INICIO = des("727C7EN");
            AYUDA = des("ELS4E");
            IDIOMA = des("747IDE");
            SONIDO = des("5I274I");
            TITULO = des("W 8 E4IN 5VD P7CE2I5VAYX0");
            SELECCIONAR_P = des("5 8 CC7I2EVUSV6S1E4IN");
            SELECCIONAR = des("875UI");
            PELEA = des("W 8 E");
            GANO = des("1E2I");
            SELECCIONAR_ADV = des("5 8 CC7I2E24IVUSVE4B N5EN7I");
            EMPATE = des(" DWEU ");
            GANASTE = des("1E2E5U ");
            PERDISTE = des("W N475U ");
            FELICIDADES = des("F 87C74E4 5");

            CREDITOS = des("CN 47UI5");
            UN_VIDEOJUEGO_DE = des("S2V6S 1IV4 V");
            RICARDO = des("N7CEN4IVC KE88I5");
            COMO_JUGAR = des("CIDIV6S1EN");
            COMO_TIRAR = des("WENEVWEU ENVWN 57I2EVE");
            COMO_PASAR = des("WENEV1I8W ENVWN 57I2EVK");
            COMO_AGACHARSE = des("WENEVE1ECHEN5 VWE8E2CEVEKE6IV");
            
            COMO_AGACHARSE_PATEAR = des("WENEVE1ECHEN5 VLVWEU ENVE");
            COMO_AGACHARSE_GOLPEAR = des("WENEVE1ECHEN5 VLV1I8W ENVK");
            COMO_DEFENDERSE = des("WENEV4 F 24 N5 V73ZS7 N4E");
            COMO_DEFENDERSE_ABAJO = des("E1ECHE4IVWS 4 5V4 F 24 NU ");
            
            COMO_SALTAR = des("WENEV5E8UENVWN 57I2EVENN7KE");
            COMO_SALTAR_PATEAR = des("WEUE4EVBI8E4INEVCI2VE");
            COMO_SALTAR_GOLPEAR = des("1I8W V 2V 8VE7N VCI2VK");
                    
            CONTINUAR = des("CI2U72SEN");
            DISPONIBLES = des("475WI27K8 5");
            PAUSA = des("WES5E");
            SI = des("57");
            
            PRIMER = des("WN7D N");
            SEGUNDO = des("5 1S24I");
            TERCER = des("U NC N");
            PARTIDO = des("WENU74I");
            
            OCTAVOS = des("ICUEBI5");
            CUARTOS = des("CSENUI5");
            DE_FINAL = des("4 VF72E8");
            SEMI_FINAL = des("5 D7F72E8");
            FINAL = des("F72E8");
            GOL = des("1I8");

        } else {
            
            // Reached for Conf.ENGLISH and for any idioma value that is not Conf.ESPANIOL.
            INICIO = des("5UENU");
            AYUDA = des("H 8W");
            IDIOMA = des("747ID");
            SONIDO = des("5IS24");
            TITULO = des("D P7CE25VF71HU N5VAYX0");
            SELECCIONAR_P = des("CHII5 VLISNVW8EL N");
            SELECCIONAR = des("N E4L");
            PELEA = des("F71HU");
            GANO = des("GI2");
            SELECCIONAR_ADV = des("5 8 CU721VLISNVIWWI2 2U");
            EMPATE = des("4NEG");
            GANASTE = des("LISVGI2");
            PERDISTE = des("1ED VIB N");
            FELICIDADES = des("CI21NEUS8EU7I2");

            CREDITOS = des("CN 47U5");
            UN_VIDEOJUEGO_DE = des("EVN7CEN4IVC KE88I5V1ED ");
            COMO_JUGAR = des("HIGVUIVW8EL");
            COMO_TIRAR = des("UIV97C9VWN 55VE");
            COMO_PASAR = des("UIVWS2CHVWN 55VK");
            COMO_AGACHARSE = des("UIVCNISCHVENNIGV4IG2V");
            
            COMO_AGACHARSE_PATEAR = des("2IGVUIVCNISCHV97C9VE");
            COMO_AGACHARSE_GOLPEAR = des("2IGVUIVCNISCHVWS2CHVK");
            COMO_DEFENDERSE = des("UIV4 F 24VWN 55V8 FU");
            COMO_DEFENDERSE_ABAJO = des("K  2VCNISCH721VLISVCE2V4 F 24");
            
            COMO_SALTAR = des("UIV6SDWVWN 55VSW");
            COMO_SALTAR_PATEAR = des("I2VE7NVWN 55VEVUIV97C9");
            COMO_SALTAR_GOLPEAR = des("I2VE7NVWN 55VKVUIVWS2CH");
            
            CONTINUAR = des("CI2U72S ");
            DISPONIBLES = des("EBE78EK8 ");
            PAUSA = des("WES5 ");
            SI = des("L 5");
            PRIMER = des("F7N5U");
            SEGUNDO = des("5 CI24");
            TERCER = des("UH7N4");
            PARTIDO = des("DEUCH");
            

            OCTAVOS = des("ICUEB 5VF72E85");
            CUARTOS = des("ZSENU N5VF72E85");
            DE_FINAL = des("");
            // Same encoded input as in the first branch, so SEMI_FINAL and FINAL read identically
            // in both languages.
            SEMI_FINAL = des("5 D7F72E8");
            FINAL = des("F72E8");
            GOL = des("1IE8");
        }
        // Overwrites the TITULO decoded in either branch, so this fixed literal is the title in
        // every language.
        TITULO = "FUTBOL MEXICANO";
    }

    /**
     * These fields are public and non-final. Any code can overwrite them, and the next actualizar
     * call resets them.
     */
    public static String AYUDA;
    public static String PAUSA;
    public static String CONTINUAR;
    public static String PRIMER;
    public static String EMPATE;
    public static String GANASTE;
    public static String PERDISTE;
    public static String PARTIDO;
    public static String SEGUNDO;
    public static String PELEA;
    public static String TERCER;
    public static String CREDITOS;
    public static String RICARDO;
    public static String DISPONIBLES;
    public static String UN_VIDEOJUEGO_DE;
    public static String INICIO;
    public static String IDIOMA;
    public static String SONIDO;
    public static String SI;
    public static String TITULO;
    public static String COMO_JUGAR;
    public static String SELECCIONAR_P;
    public static String SELECCIONAR;
    public static String SELECCIONAR_ADV;
    public static String COMO_TIRAR;
    public static String COMO_PASAR;
    public static String COMO_AGACHARSE;
    public static String COMO_AGACHARSE_PATEAR;
    public static String COMO_AGACHARSE_GOLPEAR;
    public static String COMO_DEFENDERSE;
    public static String COMO_DEFENDERSE_ABAJO;
    public static String COMO_SALTAR;
    public static String COMO_SALTAR_PATEAR;
    public static String COMO_SALTAR_GOLPEAR;
    public static String FELICIDADES;
    public static String IXTEZA_URL;
    public static String OCTAVOS;
    public static String CUARTOS;
    public static String DE_FINAL;
    public static String SEMI_FINAL;
    public static String FINAL;
    public static String GANO;
    public static String GOL;

    /**
     * State names are plain literals that actualizar does not touch, so they are the same in every
     * language.
     */
    public static String AGUASCALIENTES = "AGUASCALIENTES";
    public static String BAJA_CALIFORNIA_NORTE = "BAJA CAL. NOR.";
    public static String BAJA_CALIFORNIA_SUR = "BAJA CAL. SUR";
    public static String CAMPECHE = "CAMPECHE";
    public static String COAHUILA = "COAHUILA";
    public static String COLIMA = "COLIMA";
    public static String CHIAPAS = "CHIAPAS";
    public static String CHIHUAHUA = "CHIHUAHUA";
    public static String DISTRITO_FEDERAL = "DIST. FEDERAL";
    public static String DURANGO = "DURANGO";
    public static String GUANAJUATO = "GUANAJUATO";
    public static String GUERRERO = "GUERRERO";
    public static String HIDALGO = "HIDALGO";
    public static String JALISCO = "JALISCO";
    public static String MEXICO = "MEXICO";
    public static String MICHOACAN = "MICHOACAN";
    public static String MORELOS = "MORELOS";
    public static String NAYARIT = "NAYARIT";
    public static String NUEVO_LEON = "NUEVO_LEON";
    public static String OAXACA = "OAXACA";
    public static String PUEBLA = "PUEBLA";
    public static String QUERETARO = "QUERETARO";
    public static String QUINTANA_ROO = "QUINTANA_ROO";
    public static String SAN_LUIS_POTOSI = "SAN LUIS P.";
    public static String SINALOA = "SINALOA";
    public static String SONORA = "SONORA";
    public static String TABASCO = "TABASCO";
    public static String TAMAULIPAS = "TAMAULIPAS";
    public static String TLAXCALA = "TLAXCALA";
    public static String VERACRUZ = "VERACRUZ";
    public static String YUCATAN = "YUCATAN";
    public static String ZACATECAS = "ZACATECAS";

    static {
        // Static initializers run in textual order, so this block executes after arrDes and arrEnc
        // are set. Placed above the tables, des would read null arrays. It also reads
        // Assets.getIdioma(), so the language in effect at first use decides the initial texts.
        Cadenas.actualizar();
    }

}
