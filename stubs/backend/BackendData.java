package backend;

// Seed data of the backend stand-in (see BackendServer): a small gazetteer of Iraqi places, the
// road network between them, fuel stations, announcements, ads, competitions and voice packs.
final class BackendData {
    private BackendData() {
    }

    /** A gazetteer entry: id, type, names en/ar/ku, detail line, position. */
    static final class Place {
        final String id;
        final String type;
        final String en;
        final String ar;
        final String ku;
        final String detail;
        final double lat;
        final double lng;

        Place(String id, String type, String en, String ar, String ku, String detail, double lat, double lng) {
            this.id = id;
            this.type = type;
            this.en = en;
            this.ar = ar;
            this.ku = ku;
            this.detail = detail;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final Place[] PLACES = {
            new Place("baghdad", "city", "Baghdad", "بغداد", "بەغدا", "Baghdad Governorate", 33.3152, 44.3661),
            new Place("basra", "city", "Basra", "البصرة", "بەسرە", "Basra Governorate", 30.5085, 47.7804),
            new Place("mosul", "city", "Mosul", "الموصل", "مووسڵ", "Nineveh Governorate", 36.3350, 43.1189),
            new Place("erbil", "city", "Erbil", "أربيل", "هەولێر", "Erbil Governorate", 36.1911, 44.0092),
            new Place("sulaymaniyah", "city", "Sulaymaniyah", "السليمانية", "سلێمانی", "Sulaymaniyah Governorate", 35.5613, 45.4375),
            new Place("kirkuk", "city", "Kirkuk", "كركوك", "کەرکووک", "Kirkuk Governorate", 35.4681, 44.3922),
            new Place("najaf", "city", "Najaf", "النجف", "نەجەف", "Najaf Governorate", 32.0259, 44.3462),
            new Place("karbala", "city", "Karbala", "كربلاء", "کەربەلا", "Karbala Governorate", 32.6160, 44.0249),
            new Place("hillah", "city", "Hillah", "الحلة", "حیللە", "Babil Governorate", 32.4637, 44.4196),
            new Place("nasiriyah", "city", "Nasiriyah", "الناصرية", "ناسریە", "Dhi Qar Governorate", 31.0439, 46.2594),
            new Place("amarah", "city", "Amarah", "العمارة", "عەمارە", "Maysan Governorate", 31.8356, 47.1448),
            new Place("diwaniyah", "city", "Diwaniyah", "الديوانية", "دیوانیە", "Al-Qadisiyah Governorate", 31.9929, 44.9250),
            new Place("kut", "city", "Kut", "الكوت", "کووت", "Wasit Governorate", 32.5128, 45.8182),
            new Place("ramadi", "city", "Ramadi", "الرمادي", "ڕومادی", "Anbar Governorate", 33.4206, 43.3078),
            new Place("fallujah", "city", "Fallujah", "الفلوجة", "فەلووجە", "Anbar Governorate", 33.3490, 43.7830),
            new Place("samarra", "city", "Samarra", "سامراء", "سامەڕا", "Saladin Governorate", 34.1959, 43.8742),
            new Place("tikrit", "city", "Tikrit", "تكريت", "تکریت", "Saladin Governorate", 34.6070, 43.6782),
            new Place("baqubah", "city", "Baqubah", "بعقوبة", "بەعقووبە", "Diyala Governorate", 33.7466, 44.6437),
            new Place("duhok", "city", "Duhok", "دهوك", "دهۆک", "Duhok Governorate", 36.8669, 42.9503),
            new Place("samawah", "city", "Samawah", "السماوة", "سەماوە", "Muthanna Governorate", 31.3320, 45.2944),
            new Place("tahrir", "square", "Tahrir Square", "ساحة التحرير", "گۆڕەپانی تەحریر", "Baghdad", 33.3286, 44.3960),
            new Place("bgw", "airport", "Baghdad International Airport", "مطار بغداد الدولي", "فڕۆکەخانەی نێودەوڵەتی بەغدا", "Baghdad", 33.2625, 44.2346),
            new Place("mutanabbi", "street", "Al-Mutanabbi Street", "شارع المتنبي", "شەقامی موتەنەبی", "Baghdad", 33.3394, 44.3875),
            new Place("kadhimiya", "shrine", "Al-Kadhimiya Shrine", "مرقد الكاظمية", "گۆڕگەی کازمییە", "Baghdad", 33.3800, 44.3381),
            new Place("medicalcity", "hospital", "Baghdad Medical City", "مدينة الطب", "شاری پزیشکی بەغدا", "Baghdad", 33.3460, 44.3840),
            new Place("zawraa", "park", "Al-Zawraa Park", "متنزه الزوراء", "پارکی زەوراء", "Baghdad", 33.3050, 44.3767),
            new Place("baghdadmall", "mall", "Baghdad Mall", "بغداد مول", "بەغدا مۆڵ", "Baghdad", 33.3122, 44.3580),
            new Place("uob", "university", "University of Baghdad", "جامعة بغداد", "زانکۆی بەغدا", "Baghdad", 33.2730, 44.3780),
            new Place("bsr", "airport", "Basra International Airport", "مطار البصرة الدولي", "فڕۆکەخانەی نێودەوڵەتی بەسرە", "Basra", 30.5491, 47.6621),
            new Place("citadel", "landmark", "Erbil Citadel", "قلعة أربيل", "قەڵای هەولێر", "Erbil", 36.1912, 44.0094),
            new Place("ebl", "airport", "Erbil International Airport", "مطار أربيل الدولي", "فڕۆکەخانەی نێودەوڵەتی هەولێر", "Erbil", 36.2376, 43.9632),
            new Place("imamali", "shrine", "Imam Ali Shrine", "مرقد الإمام علي", "گۆڕگەی ئیمام عەلی", "Najaf", 31.9962, 44.3144),
            new Place("imamhusayn", "shrine", "Imam Husayn Shrine", "مرقد الإمام الحسين", "گۆڕگەی ئیمام حسێن", "Karbala", 32.6165, 44.0325),
    };

    /** A road between two gazetteer places: name and speed in km/h. */
    static final Object[][] ROADS = {
            {"baghdad", "fallujah", "Route 10", 90}, {"fallujah", "ramadi", "Route 10", 90},
            {"baghdad", "baqubah", "Route 5", 80}, {"baghdad", "samarra", "Highway 1", 100},
            {"samarra", "tikrit", "Highway 1", 100}, {"tikrit", "mosul", "Highway 1", 100},
            {"tikrit", "kirkuk", "Route 24", 80}, {"kirkuk", "erbil", "Route 4", 90},
            {"erbil", "mosul", "Route 2", 90}, {"erbil", "duhok", "Route 2", 80}, {"mosul", "duhok", "Route 2", 80},
            {"kirkuk", "sulaymaniyah", "Route 4", 80}, {"baqubah", "kirkuk", "Route 5", 80},
            {"baghdad", "hillah", "Highway 8", 100}, {"hillah", "diwaniyah", "Highway 8", 100},
            {"diwaniyah", "samawah", "Highway 8", 100}, {"samawah", "nasiriyah", "Highway 8", 100},
            {"nasiriyah", "basra", "Highway 8", 100}, {"baghdad", "kut", "Route 6", 90}, {"kut", "amarah", "Route 6", 90},
            {"amarah", "basra", "Route 6", 90}, {"hillah", "karbala", "Route 9", 80}, {"karbala", "najaf", "Route 9", 80},
            {"najaf", "diwaniyah", "Route 8", 80}, {"baghdad", "karbala", "Route 9", 90},
            {"basra", "bsr", "Airport Road", 80}, {"erbil", "citadel", "Citadel Road", 40}, {"erbil", "ebl", "Airport Road", 70},
            {"najaf", "imamali", "Kufa Street", 40}, {"karbala", "imamhusayn", "Al-Abbas Street", 40},
            // Baghdad's own streets
            {"baghdad", "tahrir", "Al-Sadoun Street", 40}, {"tahrir", "mutanabbi", "Al-Rasheed Street", 35},
            {"mutanabbi", "medicalcity", "Bab Al-Muadham Street", 35}, {"medicalcity", "kadhimiya", "Al-Qanat Expressway", 60},
            {"baghdad", "baghdadmall", "14th of Ramadan Street", 45}, {"baghdadmall", "zawraa", "Al-Kindi Street", 40},
            {"zawraa", "tahrir", "Abu Nuwas Street", 40}, {"baghdadmall", "bgw", "Airport Road", 80},
            {"baghdad", "uob", "Al-Jadriya Street", 45}, {"uob", "zawraa", "Al-Jadriya Bridge", 50},
            {"baghdad", "kadhimiya", "Al-Muhit Street", 45},
    };

    /** Fuel stations: id, names en/ar/ku, brand, operator, phone, lat, lng, fuels with prices, amenities. */
    static final Object[][] STATIONS = {
            {1, "Al-Rasheed Station", "محطة الرشيد", "وێستگەی ڕەشید", "OPDC", "Oil Products Distribution Company", "+9647701000001", 33.3080, 44.3920,
                    new Object[]{"regular", 450, "premium", 650, "diesel", 400}, new String[]{"shop", "toilets"}},
            {2, "Al-Mansour Station", "محطة المنصور", "وێستگەی مەنسور", "OPDC", "Oil Products Distribution Company", "+9647701000002", 33.3140, 44.3450,
                    new Object[]{"regular", 450, "premium", 650, "super", 1000, "diesel", 400, "kerosene", null}, new String[]{"shop", "atm", "air", "wash"}},
            {3, "Kadhimiya Station", "محطة الكاظمية", "وێستگەی کازمییە", "OPDC", "Oil Products Distribution Company", null, 33.3750, 44.3400,
                    new Object[]{"regular", 450, "diesel", 400, "kerosene", 150}, new String[]{}},
            {4, "Palestine Street Station", "محطة شارع فلسطين", "وێستگەی شەقامی فەلەستین", "Zain Fuel", "Private", "+9647801000004", 33.3450, 44.4300,
                    new Object[]{"regular", 500, "premium", 700, "super", 1050}, new String[]{"shop", "wash"}},
            {5, "Al-Ashar Station", "محطة العشار", "وێستگەی عەشار", "OPDC", "Oil Products Distribution Company", null, 30.5200, 47.8300,
                    new Object[]{"regular", 450, "premium", 650, "diesel", 400}, new String[]{"toilets"}},
            {6, "100m Street Station", "محطة شارع المئة", "وێستگەی شەقامی ١٠٠ مەتری", "KAR", "Private", "+9647501000006", 36.1800, 44.0300,
                    new Object[]{"regular", 850, "premium", 1100, "diesel", 900}, new String[]{"shop", "atm", "air"}},
            {7, "Hillah North Station", "محطة الحلة الشمالية", "وێستگەی باکووری حیللە", "OPDC", "Oil Products Distribution Company", null, 32.4700, 44.4300,
                    new Object[]{"regular", 450, "diesel", 400}, new String[]{}},
            {8, "Kufa Road Station", "محطة طريق الكوفة", "وێستگەی ڕێگای کووفە", "OPDC", "Oil Products Distribution Company", null, 32.0200, 44.3400,
                    new Object[]{"regular", 450, "premium", 650}, new String[]{"shop"}},
    };

    /** Speed-limit zones: id, limit km/h, line points (lat, lng pairs). */
    static final Object[][] SPEED_ZONES = {
            {1, 60, new double[]{33.3152, 44.3661, 33.3286, 44.3960}},
            {2, 80, new double[]{33.3122, 44.3580, 33.2625, 44.2346}},
            {3, 120, new double[]{33.3152, 44.3661, 32.4637, 44.4196}},
            {4, 50, new double[]{33.3286, 44.3960, 33.3394, 44.3875}},
    };

    /** Weather readings: place id, temperature, condition, min, max, hours since reading. */
    static final Object[][] WEATHER = {
            {"baghdad", 31.0, "clear", 22.0, 38.0, 1}, {"basra", 35.0, "dust", 27.0, 42.0, 1},
            {"mosul", 24.0, "cloudy", 15.0, 29.0, 2}, {"erbil", 22.0, "rain", 14.0, 26.0, 1},
            {"sulaymaniyah", 18.0, "rain", 10.0, 22.0, 5}, {"najaf", 33.0, "clear", 24.0, 40.0, 1},
            {"kirkuk", 27.0, "clear", 18.0, 33.0, 1}, {"nasiriyah", 34.0, "clear", 25.0, 41.0, 2},
    };
}
