/*
 * Holds the mod's menu strings in memory, keyed first by a short language code and then by a
 * dotted key, and decides which language to show. A static initializer fills two maps once, during
 * class initialization: display names per code, and the nested text tables. At lookup time tr()
 * asks code() for the active language, which prefers the config's explicit choice, then the prefix
 * of the game's own language id, then English. tr() then falls back to the English table, and
 * finally to the key itself. isKnown(), next() and displayName() work from the CODES array and the
 * names map, so they can check, cycle and label language codes without touching the text tables.
 */
package com.jalveno.optimaser.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;

/**
 * In-game localisation. All UI strings live here, keyed by language code.
 */
public final class Lang {

    /**
     * The order here is the cycling order used by next() and the set accepted by isKnown(). auto
     * comes first, so it is what next() returns for an unrecognised code and what it wraps to
     * after the last entry. auto has a display name but no text table, so code() treats it as a
     * request to follow the game's language rather than as a language of its own.
     */
    public static final String[] CODES = {"auto", "ru", "en", "uk", "de", "fr", "es", "pl", "tr"};
    /**
     * Maps each code, auto included, to the label shown for it. displayName() reads it and returns
     * the raw code when an entry is missing, so a code added to CODES without a name still
     * displays as something readable.
     */
    private static final Map<String, String> NAMES = new HashMap<>();
    /**
     * The outer key is a language code, and each inner map goes from a dotted key to its text. It
     * is written only through put() during class initialization and only read afterwards, so
     * code() can use containsKey on it to tell whether a language has any strings. These field
     * initializers must stay above the static block: Java runs static initializers in source
     * order, and put() would otherwise find TEXTS still null.
     */
    private static final Map<String, Map<String, String>> TEXTS = new HashMap<>();

    static {
        // Names are kept in each language's own spelling and do not go through tr(), so a given
        // code shows the same name whichever menu language is active. auto is the only entry given
        // an English word.
        NAMES.put("auto", "Auto");
        NAMES.put("ru", "Русский");
        NAMES.put("en", "English");
        NAMES.put("uk", "Українська");
        NAMES.put("de", "Deutsch");
        NAMES.put("fr", "Français");
        NAMES.put("es", "Español");
        NAMES.put("pl", "Polski");
        NAMES.put("tr", "Türkçe");

        // English is the reference table. tr() consults it whenever the active table lacks a key,
        // so a key added only here still appears, in English, under every other language. Keys are
        // namespaced by prefix: opt. for option labels, common. for shared words such as the on
        // and off states and buttons, desc. for help text, and page. for section titles.
        put("en", "opt.enabled", "Mod enabled");
        put("en", "opt.obsidianProtection", "Obsidian protection");
        put("en", "opt.anchorProtection", "Anchor protection");
        put("en", "opt.bypassProtection", "Bypass protection");
        put("en", "opt.instantAnchorUse", "Instant anchor use");
        put("en", "opt.crystalAimPast", "Crystal aim past");
        put("en", "opt.anchorPrediction", "Anchor prediction");
        put("en", "opt.adaptiveHiding", "Adaptive hiding");
        put("en", "opt.crystalDelay", "Crystal delay");

        // The common. keys are shared words rather than per-option text. Several languages below
        // store the English ON and OFF unchanged; those still count as present entries, so tr()
        // returns them from that language's own table without touching the English fallback.
        put("en", "common.on", "ON");
        put("en", "common.off", "OFF");
        put("en", "common.done", "Done");
        put("en", "common.language", "Language");

        // Each language block passes its code as the first argument. The first put() for a code
        // creates that code's inner map through computeIfAbsent, so no table has to be declared
        // beforehand. A language only becomes visible to code() once at least one string has been
        // put for it.
        put("ru", "opt.enabled", "Мод включён");
        put("ru", "opt.obsidianProtection", "Защита обсидиана");
        put("ru", "opt.anchorProtection", "Защита якорей");
        put("ru", "opt.bypassProtection", "Обход защиты");
        put("ru", "opt.instantAnchorUse", "Мгновенный юз якорей");
        put("ru", "opt.crystalAimPast", "Доводка прицела");
        put("ru", "opt.anchorPrediction", "Предсказание якорей");
        put("ru", "opt.adaptiveHiding", "Адаптивное скрытие");
        put("ru", "opt.crystalDelay", "Задержка кристаллов");
        put("ru", "common.on", "ВКЛ");
        put("ru", "common.off", "ВЫКЛ");
        put("ru", "common.done", "Готово");
        put("ru", "common.language", "Язык");

        // code() can reach this table from a game language id through the part before its
        // underscore. The key used in CODES, NAMES and TEXTS must therefore match that prefix
        // exactly, in lower case, or the game-language step will skip it.
        put("uk", "opt.enabled", "Мод увімкнено");
        put("uk", "opt.obsidianProtection", "Захист обсидіану");
        put("uk", "opt.anchorProtection", "Захист якорів");
        put("uk", "opt.bypassProtection", "Обхід захисту");
        put("uk", "opt.instantAnchorUse", "Миттєве використання якорів");
        put("uk", "opt.crystalAimPast", "Доведення прицілу");
        put("uk", "opt.anchorPrediction", "Передбачення якорів");
        put("uk", "opt.adaptiveHiding", "Адаптивне приховування");
        put("uk", "opt.crystalDelay", "Затримка кристалів");
        put("uk", "common.on", "УВІМК");
        put("uk", "common.off", "ВИМК");
        put("uk", "common.done", "Готово");
        put("uk", "common.language", "Мова");

        // The values contain non-ASCII letters written directly in the literals, as do the
        // Cyrillic and other blocks. They reach the game intact only when the source is compiled
        // with the UTF-8 encoding.
        put("de", "opt.enabled", "Mod aktiviert");
        put("de", "opt.obsidianProtection", "Obsidianschutz");
        put("de", "opt.anchorProtection", "Ankerschutz");
        put("de", "opt.bypassProtection", "Schutz umgehen");
        put("de", "opt.instantAnchorUse", "Sofortige Ankerbenutzung");
        put("de", "opt.crystalAimPast", "Zielen durch Kristalle");
        put("de", "opt.anchorPrediction", "Anker-Vorhersage");
        put("de", "opt.adaptiveHiding", "Adaptives Verstecken");
        put("de", "opt.crystalDelay", "Kristall-Verzögerung");
        put("de", "common.on", "AN");
        put("de", "common.off", "AUS");
        put("de", "common.done", "Fertig");
        put("de", "common.language", "Sprache");

        // Some French values, such as the on and off words, match English. They are still stored
        // here, so tr() finds them in the French table, and a later edit to an English string does
        // not change what French users see.
        put("fr", "opt.enabled", "Mod activé");
        put("fr", "opt.obsidianProtection", "Protection obsidienne");
        put("fr", "opt.anchorProtection", "Protection des ancres");
        put("fr", "opt.bypassProtection", "Contourner la protection");
        put("fr", "opt.instantAnchorUse", "Utilisation instantanée des ancres");
        put("fr", "opt.crystalAimPast", "Visée à travers les cristaux");
        put("fr", "opt.anchorPrediction", "Prédiction des ancres");
        put("fr", "opt.adaptiveHiding", "Masquage adaptatif");
        put("fr", "opt.crystalDelay", "Délai des cristaux");
        put("fr", "common.on", "ON");
        put("fr", "common.off", "OFF");
        put("fr", "common.done", "Terminé");
        put("fr", "common.language", "Langue");

        // The keys must be spelled exactly as in English. A typo in a key here does not fail at
        // startup; it only leaves the correctly spelled key missing from this table, so tr()
        // silently returns the English text for it.
        put("es", "opt.enabled", "Mod activado");
        put("es", "opt.obsidianProtection", "Protección de obsidiana");
        put("es", "opt.anchorProtection", "Protección de anclas");
        put("es", "opt.bypassProtection", "Omitir protección");
        put("es", "opt.instantAnchorUse", "Uso instantáneo de anclas");
        put("es", "opt.crystalAimPast", "Apuntar a través de cristales");
        put("es", "opt.anchorPrediction", "Predicción de anclas");
        put("es", "opt.adaptiveHiding", "Ocultación adaptativa");
        put("es", "opt.crystalDelay", "Retraso de cristales");
        put("es", "common.on", "ON");
        put("es", "common.off", "OFF");
        put("es", "common.done", "Listo");
        put("es", "common.language", "Idioma");

        // Calling put() again with a key already present for the same language replaces the
        // earlier value, because the inner HashMap.put overwrites it. If a key is ever duplicated
        // within a block, the later call in the initializer wins.
        put("pl", "opt.enabled", "Mod włączony");
        put("pl", "opt.obsidianProtection", "Ochrona obsydianu");
        put("pl", "opt.anchorProtection", "Ochrona kotwic");
        put("pl", "opt.bypassProtection", "Omiń ochronę");
        put("pl", "opt.instantAnchorUse", "Natychmiastowe użycie kotwic");
        put("pl", "opt.crystalAimPast", "Celowanie przez kryształy");
        put("pl", "opt.anchorPrediction", "Przewidywanie kotwic");
        put("pl", "opt.adaptiveHiding", "Adaptacyjne ukrywanie");
        put("pl", "opt.crystalDelay", "Opóźnienie kryształów");
        put("pl", "common.on", "WŁ");
        put("pl", "common.off", "WYŁ");
        put("pl", "common.done", "Gotowe");
        put("pl", "common.language", "Język");

        // Only the game language id is case-converted, in code(). Stored values like these Turkish
        // strings, with their dotted and dotless i, are returned by tr() exactly as written.
        put("tr", "opt.enabled", "Mod açık");
        put("tr", "opt.obsidianProtection", "Obsidyen koruması");
        put("tr", "opt.anchorProtection", "Çapa koruması");
        put("tr", "opt.bypassProtection", "Korumayı atla");
        put("tr", "opt.instantAnchorUse", "Anında çapa kullanımı");
        put("tr", "opt.crystalAimPast", "Kristallerin ötesini hedefle");
        put("tr", "opt.anchorPrediction", "Çapa tahmini");
        put("tr", "opt.adaptiveHiding", "Uyarlanabilir gizleme");
        put("tr", "opt.crystalDelay", "Kristal gecikmesi");
        put("tr", "common.on", "AÇIK");
        put("tr", "common.off", "KAPALI");
        put("tr", "common.done", "Bitti");
        put("tr", "common.language", "Dil");

        // desc. keys reuse the suffix of the matching opt. key, so help text for an option is
        // found by swapping the prefix. desc.language has no opt.language partner; its label is
        // common.language instead.
        put("en", "desc.enabled", "Master switch for all mod features.");
        put("en", "desc.obsidianProtection", "Blocks breaking obsidian while holding crystal or obsidian.");
        put("en", "desc.anchorProtection", "Blocks breaking anchors and glowstone while holding them.");
        put("en", "desc.bypassProtection", "Disables all block protection while on.");
        put("en", "desc.instantAnchorUse", "Use and place anchors with no use cooldown.");
        put("en", "desc.crystalAimPast", "Aim through broken crystals at the next target.");
        put("en", "desc.anchorPrediction", "Show anchor charge and explosion instantly, before server reply.");
        put("en", "desc.adaptiveHiding", "Adjust broken-crystal hide time to your ping.");
        // The minimum of 4 appears only in this text, in every language. Nothing in this class
        // enforces it, so changing the limit elsewhere means editing this string in all of the
        // desc blocks as well.
        put("en", "desc.crystalDelay", "Crystal hits and places: at most once per N ticks (min 4).");
        put("en", "desc.language", "Menu language.");

        // Together with the Russian labels above, these entries make tr() return Russian for these
        // keys when code() resolves to ru. That happens either through config.language or through
        // a game language id whose prefix is ru.
        put("ru", "desc.enabled", "Главный выключатель всех функций мода.");
        put("ru", "desc.obsidianProtection", "Не даёт сломать обсидиан с кристаллом или обсидианом в руках.");
        put("ru", "desc.anchorProtection", "Не даёт сломать якорь и светокамень, когда они в руках.");
        put("ru", "desc.bypassProtection", "Отключает всю защиту блоков, пока включено.");
        put("ru", "desc.instantAnchorUse", "Юз и установка якорей без паузы ПКМ.");
        put("ru", "desc.crystalAimPast", "Доводка прицела сквозь разбитые кристаллы.");
        put("ru", "desc.anchorPrediction", "Сразу показывает зарядку и взрыв якоря, не дожидаясь сервера.");
        put("ru", "desc.adaptiveHiding", "Подстраивает время скрытия кристалла под пинг.");
        put("ru", "desc.crystalDelay", "Удары и установка кристаллов: не чаще раза в N тиков (мин. 4).");
        put("ru", "desc.language", "Язык меню.");

        // Lengths differ a great deal between languages; compare a Ukrainian label with its
        // English one. This class neither truncates nor wraps text, so whatever draws these
        // strings receives them at full length.
        put("uk", "desc.enabled", "Головний вимикач усіх функцій мода.");
        put("uk", "desc.obsidianProtection", "Не дає зламати обсидіан із кристалом або обсидіаном у руках.");
        put("uk", "desc.anchorProtection", "Не дає зламати якір і світлокамінь, коли вони в руках.");
        put("uk", "desc.bypassProtection", "Вимикає весь захист блоків, поки увімкнено.");
        put("uk", "desc.instantAnchorUse", "Використання та встановлення якорів без паузи.");
        put("uk", "desc.crystalAimPast", "Доведення прицілу крізь розбиті кристали.");
        put("uk", "desc.anchorPrediction", "Одразу показує зарядку та вибух якоря, не чекаючи сервера.");
        put("uk", "desc.adaptiveHiding", "Підлаштовує час приховування кристала під пінг.");
        put("uk", "desc.crystalDelay", "Удари та встановлення кристалів: не частіше разу на N тіків (мін. 4).");
        put("uk", "desc.language", "Мова меню.");

        put("de", "desc.enabled", "Hauptschalter für alle Mod-Funktionen.");
        put("de", "desc.obsidianProtection", "Verhindert das Abbauen von Obsidian mit Kristall oder Obsidian in der Hand.");
        put("de", "desc.anchorProtection", "Verhindert das Abbauen von Ankern und Leuchtstein in der Hand.");
        put("de", "desc.bypassProtection", "Deaktiviert den gesamten Blockschutz.");
        put("de", "desc.instantAnchorUse", "Anker ohne Abklingzeit benutzen und platzieren.");
        put("de", "desc.crystalAimPast", "Zielen durch zerstörte Kristalle.");
        put("de", "desc.anchorPrediction", "Zeigt Aufladung und Explosion sofort, ohne auf den Server zu warten.");
        put("de", "desc.adaptiveHiding", "Passt die Versteckzeit an deinen Ping an.");
        put("de", "desc.crystalDelay", "Kristall-Treffer und -Platzierung: max. 1x pro N Ticks (min. 4).");
        put("de", "desc.language", "Menüsprache.");

        put("fr", "desc.enabled", "Interrupteur principal du mod.");
        put("fr", "desc.obsidianProtection", "Empêche de casser l'obsidienne avec un cristal ou de l'obsidienne en main.");
        put("fr", "desc.anchorProtection", "Empêche de casser ancres et glowstone en main.");
        put("fr", "desc.bypassProtection", "Désactive toute protection des blocs.");
        put("fr", "desc.instantAnchorUse", "Utiliser et poser les ancres sans délai.");
        put("fr", "desc.crystalAimPast", "Visée à travers les cristaux détruits.");
        put("fr", "desc.anchorPrediction", "Affiche charge et explosion aussitôt, sans attendre le serveur.");
        put("fr", "desc.adaptiveHiding", "Adapte la durée de masquage à ton ping.");
        put("fr", "desc.crystalDelay", "Coups et placements : max 1 fois pour N ticks (min 4).");
        put("fr", "desc.language", "Langue du menu.");

        put("es", "desc.enabled", "Interruptor principal del mod.");
        put("es", "desc.obsidianProtection", "Evita romper obsidiana con cristal u obsidiana en la mano.");
        put("es", "desc.anchorProtection", "Evita romper anclas y piedra luminosa en la mano.");
        put("es", "desc.bypassProtection", "Desactiva toda la protección de bloques.");
        put("es", "desc.instantAnchorUse", "Usar y colocar anclas sin espera.");
        put("es", "desc.crystalAimPast", "Apuntar a través de cristales rotos.");
        put("es", "desc.anchorPrediction", "Muestra carga y explosión al instante, sin esperar al servidor.");
        put("es", "desc.adaptiveHiding", "Ajusta el tiempo de ocultación a tu ping.");
        put("es", "desc.crystalDelay", "Golpes y colocaciones: máximo 1 cada N ticks (mín. 4).");
        put("es", "desc.language", "Idioma del menú.");

        put("pl", "desc.enabled", "Główny przełącznik moda.");
        put("pl", "desc.obsidianProtection", "Chroni obsydian przed zniszczeniem z kryształem lub obsydianem w ręce.");
        put("pl", "desc.anchorProtection", "Chroni kotwice i jasnogłaz przed zniszczeniem w ręce.");
        put("pl", "desc.bypassProtection", "Wyłącza całą ochronę bloków.");
        put("pl", "desc.instantAnchorUse", "Używanie i stawianie kotwic bez opóźnienia.");
        put("pl", "desc.crystalAimPast", "Celowanie przez zniszczone kryształy.");
        put("pl", "desc.anchorPrediction", "Pokazuje ładowanie i wybuch natychmiast, bez czekania na serwer.");
        put("pl", "desc.adaptiveHiding", "Dostosowuje czas ukrywania do pingu.");
        put("pl", "desc.crystalDelay", "Uderzenia i stawianie: maks. 1 na N ticków (min. 4).");
        put("pl", "desc.language", "Język menu.");

        put("tr", "desc.enabled", "Tüm mod özelliklerinin ana anahtarı.");
        put("tr", "desc.obsidianProtection", "Elinde kristal veya obsidyen varken obsidyen kırmayı engeller.");
        put("tr", "desc.anchorProtection", "Elindeyken çapa ve ışık taşı kırmayı engeller.");
        put("tr", "desc.bypassProtection", "Açıkken tüm blok korumasını kapatır.");
        put("tr", "desc.instantAnchorUse", "Bekleme süresi olmadan çapa kullan ve yerleştir.");
        put("tr", "desc.crystalAimPast", "Kırık kristallerin ötesini hedefle.");
        put("tr", "desc.anchorPrediction", "Sunucu yanıtını beklemeden şarjı ve patlamayı anında gösterir.");
        put("tr", "desc.adaptiveHiding", "Gizleme süresini ping değerine uyarlar.");
        put("tr", "desc.crystalDelay", "Vuruş ve yerleştirme: N tick'te en fazla 1 (min 4).");
        put("tr", "desc.language", "Menü dili.");

        // Titles for the option sections. For English they sit after the help texts in the
        // initializer, which has no effect because lookups go by exact key and a HashMap keeps no
        // insertion order.
        put("en", "page.combat", "Combat");
        put("en", "page.pvp", "PvP");
        put("en", "page.optimization", "Optimization");
        put("en", "page.performance", "Performance");
        put("en", "page.visuals", "Visuals");
        put("en", "page.ultra", "Ultra");

        // These labels hold no numbers. The N in the matching descriptions is literal text, and
        // neither tr() nor any other method here substitutes a value into it.
        put("en", "opt.entityCulling", "Entity culling");
        put("en", "opt.entityCullDistance", "Entity cull distance");
        put("en", "opt.cullPlayers", "Cull players");
        put("en", "opt.blockEntityCulling", "Block entity culling");
        put("en", "opt.blockEntityCullDistance", "Block entity cull distance");
        put("en", "opt.particleLimit", "Particle limit");
        put("en", "opt.particleMultiplier", "Particle amount");
        put("en", "opt.occlusionCulling", "Occlusion culling");
        put("en", "opt.occlusionInterval", "Occlusion retest");
        put("en", "opt.beaconBeamCulling", "Beacon beam culling");
        put("en", "opt.skipClouds", "Skip clouds");
        put("en", "opt.skipWeather", "Skip weather");
        put("en", "opt.hideFireOverlay", "Hide fire overlay");
        put("en", "opt.noVignette", "No vignette");
        put("en", "opt.noHurtTilt", "No hurt tilt");
        put("en", "opt.unfocusedFpsCap", "Unfocused FPS cap");
        put("en", "opt.unfocusedFps", "Unfocused FPS");

        put("en", "opt.hideEntityShadows", "Hide entity shadows");
        put("en", "opt.nameplateDistance", "Nameplate distance");
        put("en", "opt.particleDistance", "Particle distance");
        put("en", "opt.textureAnimationThrottle", "Texture animation rate");
        put("en", "opt.hideBeaconBeams", "Hide beacon beams");
        put("en", "opt.hideSignText", "Hide sign text");
        put("en", "opt.noTotemAnimation", "No totem animation");
        put("en", "opt.hideWaterOverlay", "Hide water overlay");
        put("en", "opt.hidePortalOverlay", "Hide portal overlay");
        put("en", "opt.hideNauseaOverlay", "Hide nausea overlay");
        put("en", "opt.hideSpyglassOverlay", "Hide spyglass overlay");

        // Some descriptions state conditions of behaviour, such as the occlusion text saying it is
        // off in water and inside blocks. These are user-facing statements only and are not
        // checked against the code that does the work, so they must be updated by hand in all
        // languages if that behaviour changes.
        put("en", "desc.entityCulling", "Skip rendering entities beyond the distance.");
        put("en", "desc.entityCullDistance", "Entities farther than N blocks are not rendered.");
        put("en", "desc.cullPlayers", "Also cull other players. May hide far enemies!");
        put("en", "desc.blockEntityCulling", "Skip rendering chests and machines beyond the distance.");
        put("en", "desc.blockEntityCullDistance", "Block entities farther than N blocks are not rendered.");
        put("en", "desc.particleLimit", "Reduce the amount of spawned particles.");
        put("en", "desc.particleMultiplier", "Percent of particles to keep.");
        put("en", "desc.occlusionCulling", "Hide entities behind walls via raycast. Off in water and inside blocks.");
        put("en", "desc.occlusionInterval", "Ticks between occlusion retests.");
        put("en", "desc.beaconBeamCulling", "Skip rendering far beacon beams.");
        put("en", "desc.skipClouds", "Do not render clouds.");
        put("en", "desc.skipWeather", "Do not render rain and snow.");
        put("en", "desc.hideFireOverlay", "Hide the burning overlay on screen.");
        put("en", "desc.noVignette", "Disable the dark vignette corners.");
        put("en", "desc.noHurtTilt", "Disable camera tilt when hurt.");
        put("en", "desc.unfocusedFpsCap", "Lower FPS while the window is unfocused.");
        put("en", "desc.unfocusedFps", "FPS cap when unfocused. Never above vanilla.");

        put("en", "desc.hideEntityShadows", "Do not render shadows under entities.");
        put("en", "desc.nameplateDistance", "Hide nameplates beyond N blocks.");
        put("en", "desc.particleDistance", "Do not spawn particles beyond N blocks.");
        put("en", "desc.textureAnimationThrottle", "Animate textures every Nth frame.");
        put("en", "desc.hideBeaconBeams", "Never render beacon beams.");
        put("en", "desc.hideSignText", "Do not render text on signs.");
        put("en", "desc.noTotemAnimation", "Skip the totem pop animation.");
        put("en", "desc.hideWaterOverlay", "Hide the underwater overlay.");
        put("en", "desc.hidePortalOverlay", "Hide the nether portal overlay.");
        put("en", "desc.hideNauseaOverlay", "Hide the nausea overlay.");
        put("en", "desc.hideSpyglassOverlay", "Hide the spyglass scope.");

        // From here each language adds its page titles, then the second set of labels, then their
        // descriptions, in the same order as English. Keeping that order lets a missing or
        // misspelled key be spotted by comparing blocks side by side.
        put("ru", "page.combat", "Бой");
        put("ru", "page.pvp", "ПвП");
        put("ru", "page.optimization", "Оптимизация");
        put("ru", "page.performance", "Производительность");
        put("ru", "page.visuals", "Картинка");
        put("ru", "page.ultra", "Ультра");

        put("ru", "opt.entityCulling", "Отсев сущностей");
        put("ru", "opt.entityCullDistance", "Дальность отсева сущностей");
        put("ru", "opt.cullPlayers", "Отсекать игроков");
        put("ru", "opt.blockEntityCulling", "Отсев блок-сущностей");
        put("ru", "opt.blockEntityCullDistance", "Дальность отсева блок-сущностей");
        put("ru", "opt.particleLimit", "Лимит частиц");
        put("ru", "opt.particleMultiplier", "Количество частиц");
        put("ru", "opt.occlusionCulling", "Отсев за стенами");
        put("ru", "opt.occlusionInterval", "Перепроверка окклюзии");
        put("ru", "opt.beaconBeamCulling", "Отсев лучей маяков");
        put("ru", "opt.skipClouds", "Без облаков");
        put("ru", "opt.skipWeather", "Без погоды");
        put("ru", "opt.hideFireOverlay", "Без огня на экране");
        put("ru", "opt.noVignette", "Без виньетки");
        put("ru", "opt.noHurtTilt", "Без тряски при уроне");
        put("ru", "opt.unfocusedFpsCap", "Лимит FPS без фокуса");
        put("ru", "opt.unfocusedFps", "FPS без фокуса");
        put("ru", "opt.hideEntityShadows", "Без теней сущностей");
        put("ru", "opt.nameplateDistance", "Дальность неймплейтов");
        put("ru", "opt.particleDistance", "Дальность частиц");
        put("ru", "opt.textureAnimationThrottle", "Частота анимаций");
        put("ru", "opt.hideBeaconBeams", "Скрыть лучи маяков");
        put("ru", "opt.hideSignText", "Скрыть текст табличек");
        put("ru", "opt.noTotemAnimation", "Без анимации тотема");
        put("ru", "opt.hideWaterOverlay", "Без воды на экране");
        put("ru", "opt.hidePortalOverlay", "Без портала на экране");
        put("ru", "opt.hideNauseaOverlay", "Без тошноты на экране");
        put("ru", "opt.hideSpyglassOverlay", "Без подзорной трубы");
        put("ru", "desc.entityCulling", "Не рендерит сущности дальше дистанции.");
        put("ru", "desc.entityCullDistance", "Сущности дальше N блоков не отображаются.");
        put("ru", "desc.cullPlayers", "Отсекать и других игроков. Может скрыть врагов вдали!");
        put("ru", "desc.blockEntityCulling", "Не рендерит сундуки и механизмы дальше дистанции.");
        put("ru", "desc.blockEntityCullDistance", "Блок-сущности дальше N блоков не отображаются.");
        put("ru", "desc.particleLimit", "Уменьшает количество создаваемых частиц.");
        put("ru", "desc.particleMultiplier", "Процент оставляемых частиц.");
        put("ru", "desc.occlusionCulling", "Прячет сущности за стенами через рейкаст. В воде и внутри блоков выкл.");
        put("ru", "desc.occlusionInterval", "Тиков между перепроверками окклюзии.");
        put("ru", "desc.beaconBeamCulling", "Не рендерит далёкие лучи маяков.");
        put("ru", "desc.skipClouds", "Не отображает облака.");
        put("ru", "desc.skipWeather", "Не отображает дождь и снег.");
        put("ru", "desc.hideFireOverlay", "Убирает огонь с экрана при горении.");
        put("ru", "desc.noVignette", "Убирает тёмные углы экрана.");
        put("ru", "desc.noHurtTilt", "Убирает наклон камеры при уроне.");
        put("ru", "desc.unfocusedFpsCap", "Снижает FPS, пока окно не в фокусе.");
        put("ru", "desc.unfocusedFps", "Лимит FPS без фокуса. Не выше ваниллы.");
        put("ru", "desc.hideEntityShadows", "Не рендерит тени под сущностями.");
        put("ru", "desc.nameplateDistance", "Прячет неймплейты дальше N блоков.");
        put("ru", "desc.particleDistance", "Не создаёт частицы дальше N блоков.");
        put("ru", "desc.textureAnimationThrottle", "Анимирует текстуры каждый N-й кадр.");
        put("ru", "desc.hideBeaconBeams", "Вообще не рендерит лучи маяков.");
        put("ru", "desc.hideSignText", "Не отображает текст на табличках.");
        put("ru", "desc.noTotemAnimation", "Пропускает анимацию тотема.");
        put("ru", "desc.hideWaterOverlay", "Убирает муть воды с экрана.");
        put("ru", "desc.hidePortalOverlay", "Убирает фиолет портала с экрана.");
        put("ru", "desc.hideNauseaOverlay", "Убирает эффект тошноты.");
        put("ru", "desc.hideSpyglassOverlay", "Убирает рамку подзорной трубы.");

        put("uk", "page.combat", "Бій");
        put("uk", "page.pvp", "ПвП");
        put("uk", "page.optimization", "Оптимізація");
        put("uk", "page.performance", "Продуктивність");
        put("uk", "page.visuals", "Картинка");
        put("uk", "page.ultra", "Ультра");

        put("uk", "opt.entityCulling", "Відсів сутностей");
        put("uk", "opt.entityCullDistance", "Дальність відсіву сутностей");
        put("uk", "opt.cullPlayers", "Відсікати гравців");
        put("uk", "opt.blockEntityCulling", "Відсів блок-сутностей");
        put("uk", "opt.blockEntityCullDistance", "Дальність відсіву блок-сутностей");
        put("uk", "opt.particleLimit", "Ліміт частинок");
        put("uk", "opt.particleMultiplier", "Кількість частинок");
        put("uk", "opt.occlusionCulling", "Відсів за стінами");
        put("uk", "opt.occlusionInterval", "Перевірка оклюзії");
        put("uk", "opt.beaconBeamCulling", "Відсів променів маяків");
        put("uk", "opt.skipClouds", "Без хмар");
        put("uk", "opt.skipWeather", "Без погоди");
        put("uk", "opt.hideFireOverlay", "Без вогню на екрані");
        put("uk", "opt.noVignette", "Без віньєтки");
        put("uk", "opt.noHurtTilt", "Без тряски від шкоди");
        put("uk", "opt.unfocusedFpsCap", "Ліміт FPS без фокуса");
        put("uk", "opt.unfocusedFps", "FPS без фокуса");
        put("uk", "opt.hideEntityShadows", "Без тіней сутностей");
        put("uk", "opt.nameplateDistance", "Дальність нікнеймів");
        put("uk", "opt.particleDistance", "Дальність частинок");
        put("uk", "opt.textureAnimationThrottle", "Частота анімацій");
        put("uk", "opt.hideBeaconBeams", "Сховати промені маяків");
        put("uk", "opt.hideSignText", "Сховати текст табличок");
        put("uk", "opt.noTotemAnimation", "Без анімації тотема");
        put("uk", "opt.hideWaterOverlay", "Без води на екрані");
        put("uk", "opt.hidePortalOverlay", "Без порталу на екрані");
        put("uk", "opt.hideNauseaOverlay", "Без нудоти на екрані");
        put("uk", "opt.hideSpyglassOverlay", "Без підзорної труби");
        put("uk", "desc.entityCulling", "Не рендерить сутності далі дистанції.");
        put("uk", "desc.entityCullDistance", "Сутності далі N блоків не відображаються.");
        put("uk", "desc.cullPlayers", "Відсікати й інших гравців. Може сховати ворогів вдалині!");
        put("uk", "desc.blockEntityCulling", "Не рендерить скрині та механізми далі дистанції.");
        put("uk", "desc.blockEntityCullDistance", "Блок-сутності далі N блоків не відображаються.");
        put("uk", "desc.particleLimit", "Зменшує кількість створюваних частинок.");
        put("uk", "desc.particleMultiplier", "Відсоток частинок, що лишаються.");
        put("uk", "desc.occlusionCulling", "Ховає сутності за стінами через рейкаст. У воді та всередині блоків вимк.");
        put("uk", "desc.occlusionInterval", "Тіків між перевірками оклюзії.");
        put("uk", "desc.beaconBeamCulling", "Не рендерить далекі промені маяків.");
        put("uk", "desc.skipClouds", "Не відображати хмари.");
        put("uk", "desc.skipWeather", "Не відображати дощ і сніг.");
        put("uk", "desc.hideFireOverlay", "Прибирає вогонь з екрана під час горіння.");
        put("uk", "desc.noVignette", "Прибирає темні кути екрана.");
        put("uk", "desc.noHurtTilt", "Прибирає нахил камери від шкоди.");
        put("uk", "desc.unfocusedFpsCap", "Знижує FPS, доки вікно не у фокусі.");
        put("uk", "desc.unfocusedFps", "Ліміт FPS без фокуса. Не вище ваніли.");
        put("uk", "desc.hideEntityShadows", "Не рендерить тіні під сутностями.");
        put("uk", "desc.nameplateDistance", "Ховає нікнейми далі N блоків.");
        put("uk", "desc.particleDistance", "Не створює частинки далі N блоків.");
        put("uk", "desc.textureAnimationThrottle", "Анімує текстури кожен N-й кадр.");
        put("uk", "desc.hideBeaconBeams", "Взагалі не рендерить промені маяків.");
        put("uk", "desc.hideSignText", "Не відображати текст на табличках.");
        put("uk", "desc.noTotemAnimation", "Пропускає анімацію тотема.");
        put("uk", "desc.hideWaterOverlay", "Прибирає каламуть води з екрана.");
        put("uk", "desc.hidePortalOverlay", "Прибирає фіолет порталу з екрана.");
        put("uk", "desc.hideNauseaOverlay", "Прибирає ефект нудоти.");
        put("uk", "desc.hideSpyglassOverlay", "Прибирає рамку підзорної труби.");

        // German labels keep loan words such as Culling and Overlay. They are real entries, not
        // fallbacks, so tr() returns them from the de table.
        put("de", "page.combat", "Kampf");
        put("de", "page.pvp", "PvP");
        put("de", "page.optimization", "Optimierung");
        put("de", "page.performance", "Leistung");
        put("de", "page.visuals", "Grafik");
        put("de", "page.ultra", "Ultra");

        put("de", "opt.entityCulling", "Entity-Culling");
        put("de", "opt.entityCullDistance", "Entity-Culling-Distanz");
        put("de", "opt.cullPlayers", "Spieler cullen");
        put("de", "opt.blockEntityCulling", "Block-Entity-Culling");
        put("de", "opt.blockEntityCullDistance", "Block-Entity-Distanz");
        put("de", "opt.particleLimit", "Partikel-Limit");
        put("de", "opt.particleMultiplier", "Partikelmenge");
        put("de", "opt.occlusionCulling", "Okklusions-Culling");
        put("de", "opt.occlusionInterval", "Okklusions-Intervall");
        put("de", "opt.beaconBeamCulling", "Leuchtfeuer-Culling");
        put("de", "opt.skipClouds", "Keine Wolken");
        put("de", "opt.skipWeather", "Kein Wetter");
        put("de", "opt.hideFireOverlay", "Kein Feuer-Overlay");
        put("de", "opt.noVignette", "Keine Vignette");
        put("de", "opt.noHurtTilt", "Kein Hurt-Tilt");
        put("de", "opt.unfocusedFpsCap", "FPS-Limit ohne Fokus");
        put("de", "opt.unfocusedFps", "FPS ohne Fokus");
        put("de", "opt.hideEntityShadows", "Keine Entity-Schatten");
        put("de", "opt.nameplateDistance", "Namensschild-Distanz");
        put("de", "opt.particleDistance", "Partikel-Distanz");
        put("de", "opt.textureAnimationThrottle", "Textur-Animationsrate");
        put("de", "opt.hideBeaconBeams", "Strahlen ausblenden");
        put("de", "opt.hideSignText", "Schildtext ausblenden");
        put("de", "opt.noTotemAnimation", "Keine Totem-Animation");
        put("de", "opt.hideWaterOverlay", "Kein Wasser-Overlay");
        put("de", "opt.hidePortalOverlay", "Kein Portal-Overlay");
        put("de", "opt.hideNauseaOverlay", "Kein Übelkeit-Overlay");
        put("de", "opt.hideSpyglassOverlay", "Kein Fernrohr-Rahmen");
        put("de", "desc.entityCulling", "Rendert Entities jenseits der Distanz nicht.");
        put("de", "desc.entityCullDistance", "Entities weiter als N Blöcke werden nicht gerendert.");
        put("de", "desc.cullPlayers", "Auch andere Spieler cullen. Kann ferne Gegner verstecken!");
        put("de", "desc.blockEntityCulling", "Rendert Kisten und Maschinen jenseits der Distanz nicht.");
        put("de", "desc.blockEntityCullDistance", "Block-Entities weiter als N Blöcke werden nicht gerendert.");
        put("de", "desc.particleLimit", "Reduziert die Menge erzeugter Partikel.");
        put("de", "desc.particleMultiplier", "Prozent der Partikel, die bleiben.");
        put("de", "desc.occlusionCulling", "Versteckt Entities hinter Wänden per Raycast. Aus in Wasser und Blöcken.");
        put("de", "desc.occlusionInterval", "Ticks zwischen Okklusions-Tests.");
        put("de", "desc.beaconBeamCulling", "Rendert ferne Leuchtfeuer-Strahlen nicht.");
        put("de", "desc.skipClouds", "Rendert keine Wolken.");
        put("de", "desc.skipWeather", "Rendert keinen Regen und Schnee.");
        put("de", "desc.hideFireOverlay", "Blendet das Feuer-Overlay beim Brennen aus.");
        put("de", "desc.noVignette", "Deaktiviert die dunklen Bildecken.");
        put("de", "desc.noHurtTilt", "Deaktiviert das Kamerawackeln bei Schaden.");
        put("de", "desc.unfocusedFpsCap", "Senkt FPS, solange das Fenster inaktiv ist.");
        put("de", "desc.unfocusedFps", "FPS-Limit ohne Fokus. Nie über Vanilla.");
        put("de", "desc.hideEntityShadows", "Rendert keine Schatten unter Entities.");
        put("de", "desc.nameplateDistance", "Versteckt Namensschilder jenseits N Blöcke.");
        put("de", "desc.particleDistance", "Erzeugt keine Partikel jenseits N Blöcke.");
        put("de", "desc.textureAnimationThrottle", "Animiert Texturen jeden N-ten Frame.");
        put("de", "desc.hideBeaconBeams", "Rendert Leuchtfeuer-Strahlen nie.");
        put("de", "desc.hideSignText", "Rendert keinen Schildtext.");
        put("de", "desc.noTotemAnimation", "Überspringt die Totem-Animation.");
        put("de", "desc.hideWaterOverlay", "Blendet das Unterwasser-Overlay aus.");
        put("de", "desc.hidePortalOverlay", "Blendet das Portal-Overlay aus.");
        put("de", "desc.hideNauseaOverlay", "Blendet den Übelkeitseffekt aus.");
        put("de", "desc.hideSpyglassOverlay", "Blendet den Fernrohr-Rahmen aus.");

        put("fr", "page.combat", "Combat");
        put("fr", "page.pvp", "PvP");
        put("fr", "page.optimization", "Optimisation");
        put("fr", "page.performance", "Performances");
        put("fr", "page.visuals", "Visuels");
        put("fr", "page.ultra", "Ultra");

        put("fr", "opt.entityCulling", "Culling des entités");
        put("fr", "opt.entityCullDistance", "Distance de culling");
        put("fr", "opt.cullPlayers", "Culler les joueurs");
        put("fr", "opt.blockEntityCulling", "Culling des block entities");
        put("fr", "opt.blockEntityCullDistance", "Distance de culling (blocs)");
        put("fr", "opt.particleLimit", "Limite de particules");
        put("fr", "opt.particleMultiplier", "Quantité de particules");
        put("fr", "opt.occlusionCulling", "Culling d'occlusion");
        put("fr", "opt.occlusionInterval", "Retest d'occlusion");
        put("fr", "opt.beaconBeamCulling", "Culling des faisceaux");
        put("fr", "opt.skipClouds", "Sans nuages");
        put("fr", "opt.skipWeather", "Sans météo");
        put("fr", "opt.hideFireOverlay", "Sans overlay de feu");
        put("fr", "opt.noVignette", "Sans vignette");
        put("fr", "opt.noHurtTilt", "Sans secousse de dégât");
        put("fr", "opt.unfocusedFpsCap", "Limite FPS inactif");
        put("fr", "opt.unfocusedFps", "FPS inactif");
        put("fr", "opt.hideEntityShadows", "Sans ombres d'entités");
        put("fr", "opt.nameplateDistance", "Distance des pseudos");
        put("fr", "opt.particleDistance", "Distance des particules");
        put("fr", "opt.textureAnimationThrottle", "Taux d'animation");
        put("fr", "opt.hideBeaconBeams", "Cacher les faisceaux");
        put("fr", "opt.hideSignText", "Cacher texte panneaux");
        put("fr", "opt.noTotemAnimation", "Sans anim. totem");
        put("fr", "opt.hideWaterOverlay", "Sans overlay eau");
        put("fr", "opt.hidePortalOverlay", "Sans overlay portail");
        put("fr", "opt.hideNauseaOverlay", "Sans overlay nausée");
        put("fr", "opt.hideSpyglassOverlay", "Sans longue-vue");
        put("fr", "desc.entityCulling", "Ne rend pas les entités au-delà de la distance.");
        put("fr", "desc.entityCullDistance", "Les entités à plus de N blocs ne sont pas affichées.");
        put("fr", "desc.cullPlayers", "Culle aussi les autres joueurs. Peut cacher les ennemis lointains !");
        put("fr", "desc.blockEntityCulling", "Ne rend pas coffres et machines au-delà de la distance.");
        put("fr", "desc.blockEntityCullDistance", "Les block entities à plus de N blocs ne sont pas affichées.");
        put("fr", "desc.particleLimit", "Réduit la quantité de particules créées.");
        put("fr", "desc.particleMultiplier", "Pourcentage de particules conservées.");
        put("fr", "desc.occlusionCulling", "Cache les entités derrière les murs par raycast. Off dans l'eau et les blocs.");
        put("fr", "desc.occlusionInterval", "Ticks entre les retests d'occlusion.");
        put("fr", "desc.beaconBeamCulling", "Ne rend pas les faisceaux lointains.");
        put("fr", "desc.skipClouds", "Ne rend pas les nuages.");
        put("fr", "desc.skipWeather", "Ne rend ni pluie ni neige.");
        put("fr", "desc.hideFireOverlay", "Cache le feu à l'écran en brûlant.");
        put("fr", "desc.noVignette", "Désactive les coins sombres.");
        put("fr", "desc.noHurtTilt", "Désactive l'inclinaison en cas de dégât.");
        put("fr", "desc.unfocusedFpsCap", "Baisse les FPS quand la fenêtre est inactive.");
        put("fr", "desc.unfocusedFps", "Limite FPS inactif. Jamais au-dessus de vanilla.");
        put("fr", "desc.hideEntityShadows", "Ne rend pas les ombres des entités.");
        put("fr", "desc.nameplateDistance", "Cache les pseudos au-delà de N blocs.");
        put("fr", "desc.particleDistance", "Ne crée pas de particules au-delà de N blocs.");
        put("fr", "desc.textureAnimationThrottle", "Anime les textures une frame sur N.");
        put("fr", "desc.hideBeaconBeams", "Ne rend jamais les faisceaux.");
        put("fr", "desc.hideSignText", "Ne rend pas le texte des panneaux.");
        put("fr", "desc.noTotemAnimation", "Ignore l'animation du totem.");
        put("fr", "desc.hideWaterOverlay", "Cache l'overlay sous-marin.");
        put("fr", "desc.hidePortalOverlay", "Cache l'overlay du portail.");
        put("fr", "desc.hideNauseaOverlay", "Cache l'effet de nausée.");
        put("fr", "desc.hideSpyglassOverlay", "Cache le cadre de la longue-vue.");

        put("es", "page.combat", "Combate");
        put("es", "page.pvp", "PvP");
        put("es", "page.optimization", "Optimización");
        put("es", "page.performance", "Rendimiento");
        put("es", "page.visuals", "Visuales");
        put("es", "page.ultra", "Ultra");

        put("es", "opt.entityCulling", "Culling de entidades");
        put("es", "opt.entityCullDistance", "Distancia de culling");
        put("es", "opt.cullPlayers", "Cullir jugadores");
        put("es", "opt.blockEntityCulling", "Culling de bloques-entidad");
        put("es", "opt.blockEntityCullDistance", "Distancia de culling (bloques)");
        put("es", "opt.particleLimit", "Límite de partículas");
        put("es", "opt.particleMultiplier", "Cantidad de partículas");
        put("es", "opt.occlusionCulling", "Culling de oclusión");
        put("es", "opt.occlusionInterval", "Reprueba de oclusión");
        put("es", "opt.beaconBeamCulling", "Culling de haces");
        put("es", "opt.skipClouds", "Sin nubes");
        put("es", "opt.skipWeather", "Sin clima");
        put("es", "opt.hideFireOverlay", "Sin fuego en pantalla");
        put("es", "opt.noVignette", "Sin viñeta");
        put("es", "opt.noHurtTilt", "Sin sacudida de daño");
        put("es", "opt.unfocusedFpsCap", "Límite FPS inactivo");
        put("es", "opt.unfocusedFps", "FPS inactivo");
        put("es", "opt.hideEntityShadows", "Sin sombras de entidades");
        put("es", "opt.nameplateDistance", "Distancia de nombres");
        put("es", "opt.particleDistance", "Distancia de partículas");
        put("es", "opt.textureAnimationThrottle", "Tasa de animación");
        put("es", "opt.hideBeaconBeams", "Ocultar haces");
        put("es", "opt.hideSignText", "Ocultar texto carteles");
        put("es", "opt.noTotemAnimation", "Sin anim. tótem");
        put("es", "opt.hideWaterOverlay", "Sin overlay agua");
        put("es", "opt.hidePortalOverlay", "Sin overlay portal");
        put("es", "opt.hideNauseaOverlay", "Sin overlay náusea");
        put("es", "opt.hideSpyglassOverlay", "Sin catalejo");
        put("es", "desc.entityCulling", "No renderiza entidades más allá de la distancia.");
        put("es", "desc.entityCullDistance", "Las entidades a más de N bloques no se muestran.");
        put("es", "desc.cullPlayers", "Cull también a otros jugadores. ¡Puede ocultar enemigos lejanos!");
        put("es", "desc.blockEntityCulling", "No renderiza cofres ni máquinas más allá de la distancia.");
        put("es", "desc.blockEntityCullDistance", "Los bloques-entidad a más de N bloques no se muestran.");
        put("es", "desc.particleLimit", "Reduce la cantidad de partículas creadas.");
        put("es", "desc.particleMultiplier", "Porcentaje de partículas conservadas.");
        put("es", "desc.occlusionCulling", "Oculta entidades tras muros por raycast. Off en agua y dentro de bloques.");
        put("es", "desc.occlusionInterval", "Ticks entre repruebas de oclusión.");
        put("es", "desc.beaconBeamCulling", "No renderiza haces lejanos.");
        put("es", "desc.skipClouds", "No renderiza nubes.");
        put("es", "desc.skipWeather", "No renderiza lluvia ni nieve.");
        put("es", "desc.hideFireOverlay", "Oculta el fuego en pantalla al arder.");
        put("es", "desc.noVignette", "Desactiva las esquinas oscuras.");
        put("es", "desc.noHurtTilt", "Desactiva la inclinación al recibir daño.");
        put("es", "desc.unfocusedFpsCap", "Baja los FPS si la ventana está inactiva.");
        put("es", "desc.unfocusedFps", "Límite FPS inactivo. Nunca sobre vanilla.");
        put("es", "desc.hideEntityShadows", "No renderiza sombras de entidades.");
        put("es", "desc.nameplateDistance", "Oculta nombres más allá de N bloques.");
        put("es", "desc.particleDistance", "No crea partículas más allá de N bloques.");
        put("es", "desc.textureAnimationThrottle", "Anima texturas cada N frames.");
        put("es", "desc.hideBeaconBeams", "Nunca renderiza los haces.");
        put("es", "desc.hideSignText", "No renderiza texto en carteles.");
        put("es", "desc.noTotemAnimation", "Omite la animación del tótem.");
        put("es", "desc.hideWaterOverlay", "Oculta el overlay submarino.");
        put("es", "desc.hidePortalOverlay", "Oculta el overlay del portal.");
        put("es", "desc.hideNauseaOverlay", "Oculta el efecto de náusea.");
        put("es", "desc.hideSpyglassOverlay", "Oculta el marco del catalejo.");

        put("pl", "page.combat", "Walka");
        put("pl", "page.pvp", "PvP");
        put("pl", "page.optimization", "Optymalizacja");
        put("pl", "page.performance", "Wydajność");
        put("pl", "page.visuals", "Grafika");
        put("pl", "page.ultra", "Ultra");

        put("pl", "opt.entityCulling", "Culling encji");
        put("pl", "opt.entityCullDistance", "Dystans cullingu");
        put("pl", "opt.cullPlayers", "Culluj graczy");
        put("pl", "opt.blockEntityCulling", "Culling encji bloków");
        put("pl", "opt.blockEntityCullDistance", "Dystans cullingu (bloki)");
        put("pl", "opt.particleLimit", "Limit cząsteczek");
        put("pl", "opt.particleMultiplier", "Ilość cząsteczek");
        put("pl", "opt.occlusionCulling", "Culling okluzji");
        put("pl", "opt.occlusionInterval", "Retest okluzji");
        put("pl", "opt.beaconBeamCulling", "Culling wiązek latarni");
        put("pl", "opt.skipClouds", "Bez chmur");
        put("pl", "opt.skipWeather", "Bez pogody");
        put("pl", "opt.hideFireOverlay", "Bez ognia na ekranie");
        put("pl", "opt.noVignette", "Bez winiety");
        put("pl", "opt.noHurtTilt", "Bez trzęsienia przy ranach");
        put("pl", "opt.unfocusedFpsCap", "Limit FPS nieaktywny");
        put("pl", "opt.unfocusedFps", "FPS nieaktywny");
        put("pl", "opt.hideEntityShadows", "Bez cieni encji");
        put("pl", "opt.nameplateDistance", "Dystans tabliczek");
        put("pl", "opt.particleDistance", "Dystans cząsteczek");
        put("pl", "opt.textureAnimationThrottle", "Tempo animacji");
        put("pl", "opt.hideBeaconBeams", "Ukryj wiązki latarni");
        put("pl", "opt.hideSignText", "Ukryj tekst tabliczek");
        put("pl", "opt.noTotemAnimation", "Bez animacji totemu");
        put("pl", "opt.hideWaterOverlay", "Bez nakładki wody");
        put("pl", "opt.hidePortalOverlay", "Bez nakładki portalu");
        put("pl", "opt.hideNauseaOverlay", "Bez nakładki mdłości");
        put("pl", "opt.hideSpyglassOverlay", "Bez lunety");
        put("pl", "desc.entityCulling", "Nie renderuje encji poza dystansem.");
        put("pl", "desc.entityCullDistance", "Encje dalej niż N bloków nie są wyświetlane.");
        put("pl", "desc.cullPlayers", "Culluj też innych graczy. Może ukryć dalekich wrogów!");
        put("pl", "desc.blockEntityCulling", "Nie renderuje skrzyń i maszyn poza dystansem.");
        put("pl", "desc.blockEntityCullDistance", "Encje bloków dalej niż N bloków nie są wyświetlane.");
        put("pl", "desc.particleLimit", "Zmniejsza liczbę tworzonych cząsteczek.");
        put("pl", "desc.particleMultiplier", "Procent zachowanych cząsteczek.");
        put("pl", "desc.occlusionCulling", "Ukrywa encje za ścianami przez raycast. Wył. w wodzie i blokach.");
        put("pl", "desc.occlusionInterval", "Ticki między retestami okluzji.");
        put("pl", "desc.beaconBeamCulling", "Nie renderuje dalekich wiązek latarni.");
        put("pl", "desc.skipClouds", "Nie renderuje chmur.");
        put("pl", "desc.skipWeather", "Nie renderuje deszczu ani śniegu.");
        put("pl", "desc.hideFireOverlay", "Ukrywa ogień na ekranie podczas palenia.");
        put("pl", "desc.noVignette", "Wyłącza ciemne rogi ekranu.");
        put("pl", "desc.noHurtTilt", "Wyłącza przechylenie kamery przy ranach.");
        put("pl", "desc.unfocusedFpsCap", "Obniża FPS, gdy okno nieaktywne.");
        put("pl", "desc.unfocusedFps", "Limit FPS nieaktywny. Nigdy powyżej vanilla.");
        put("pl", "desc.hideEntityShadows", "Nie renderuje cieni pod encjami.");
        put("pl", "desc.nameplateDistance", "Ukrywa tabliczki dalej niż N bloków.");
        put("pl", "desc.particleDistance", "Nie tworzy cząsteczek dalej niż N bloków.");
        put("pl", "desc.textureAnimationThrottle", "Animuje tekstury co N-tą klatkę.");
        put("pl", "desc.hideBeaconBeams", "Nigdy nie renderuje wiązek latarni.");
        put("pl", "desc.hideSignText", "Nie renderuje tekstu na tabliczkach.");
        put("pl", "desc.noTotemAnimation", "Pomija animację totemu.");
        put("pl", "desc.hideWaterOverlay", "Ukrywa nakładkę podwodną.");
        put("pl", "desc.hidePortalOverlay", "Ukrywa nakładkę portalu.");
        put("pl", "desc.hideNauseaOverlay", "Ukrywa efekt mdłości.");
        put("pl", "desc.hideSpyglassOverlay", "Ukrywa ramkę lunety.");

        // This is the last block of the initializer. These rows and the ones below complete TEXTS
        // before any static method of the class can run from outside, because class initialization
        // finishes before such a call proceeds.
        put("tr", "page.combat", "Savaş");
        put("tr", "page.pvp", "PvP");
        put("tr", "page.optimization", "Optimizasyon");
        put("tr", "page.performance", "Performans");
        put("tr", "page.visuals", "Görüntü");
        put("tr", "page.ultra", "Ultra");

        put("tr", "opt.entityCulling", "Varlık ayıklama");
        put("tr", "opt.entityCullDistance", "Ayıklama mesafesi");
        put("tr", "opt.cullPlayers", "Oyuncuları ayıkla");
        put("tr", "opt.blockEntityCulling", "Blok varlığı ayıklama");
        put("tr", "opt.blockEntityCullDistance", "Ayıklama mesafesi (blok)");
        put("tr", "opt.particleLimit", "Parçacık limiti");
        put("tr", "opt.particleMultiplier", "Parçacık miktarı");
        put("tr", "opt.occlusionCulling", "Oklüzyon ayıklama");
        put("tr", "opt.occlusionInterval", "Oklüzyon yenileme");
        put("tr", "opt.beaconBeamCulling", "Fener hüzme ayıklama");
        put("tr", "opt.skipClouds", "Bulutsuz");
        put("tr", "opt.skipWeather", "Havasız");
        put("tr", "opt.hideFireOverlay", "Ateş efekti yok");
        put("tr", "opt.noVignette", "Vinyet yok");
        put("tr", "opt.noHurtTilt", "Sarsıntı yok");
        put("tr", "opt.unfocusedFpsCap", "Odaksız FPS limiti");
        put("tr", "opt.unfocusedFps", "Odaksız FPS");
        put("tr", "opt.hideEntityShadows", "Varlık gölgesi yok");
        put("tr", "opt.nameplateDistance", "İsim mesafesi");
        put("tr", "opt.particleDistance", "Parçacık mesafesi");
        put("tr", "opt.textureAnimationThrottle", "Animasyon hızı");
        put("tr", "opt.hideBeaconBeams", "Hüzmeleri gizle");
        put("tr", "opt.hideSignText", "Tabela yazısını gizle");
        put("tr", "opt.noTotemAnimation", "Totem animasyonu yok");
        put("tr", "opt.hideWaterOverlay", "Su efekti yok");
        put("tr", "opt.hidePortalOverlay", "Portal efekti yok");
        put("tr", "opt.hideNauseaOverlay", "Bulantı efekti yok");
        put("tr", "opt.hideSpyglassOverlay", "Dürbün çerçevesi yok");
        put("tr", "desc.entityCulling", "Mesafe ötesindeki varlıkları renderlamaz.");
        put("tr", "desc.entityCullDistance", "N bloktan uzaktaki varlıklar gösterilmez.");
        put("tr", "desc.cullPlayers", "Diğer oyuncuları da ayıklar. Uzak düşmanları gizleyebilir!");
        put("tr", "desc.blockEntityCulling", "Mesafe ötesindeki sandık ve makineleri renderlamaz.");
        put("tr", "desc.blockEntityCullDistance", "N bloktan uzaktaki blok varlıkları gösterilmez.");
        put("tr", "desc.particleLimit", "Oluşturulan parçacık miktarını azaltır.");
        put("tr", "desc.particleMultiplier", "Tutulan parçacık yüzdesi.");
        put("tr", "desc.occlusionCulling", "Duvar arkası varlıkları raycast ile gizler. Suda ve blok içinde kapalı.");
        put("tr", "desc.occlusionInterval", "Oklüzyon testleri arası tick.");
        put("tr", "desc.beaconBeamCulling", "Uzak fener hüzmelerini renderlamaz.");
        put("tr", "desc.skipClouds", "Bulutları renderlamaz.");
        put("tr", "desc.skipWeather", "Yağmur ve kar renderlamaz.");
        put("tr", "desc.hideFireOverlay", "Yanarken ekrandaki ateşi gizler.");
        put("tr", "desc.noVignette", "Karanlık köşeleri kapatır.");
        put("tr", "desc.noHurtTilt", "Hasarda kamera eğilmesini kapatır.");
        put("tr", "desc.unfocusedFpsCap", "Pencere odaksızken FPS düşürür.");
        put("tr", "desc.unfocusedFps", "Odaksız FPS limiti. Asla vanillanın üstünde.");
        put("tr", "desc.hideEntityShadows", "Varlıkların gölgesini renderlamaz.");
        put("tr", "desc.nameplateDistance", "N blok ötesinde isimleri gizler.");
        put("tr", "desc.particleDistance", "N blok ötesinde parçacık oluşturmaz.");
        put("tr", "desc.textureAnimationThrottle", "Dokuları her N karede bir animeler.");
        put("tr", "desc.hideBeaconBeams", "Fener hüzmelerini hiç renderlamaz.");
        put("tr", "desc.hideSignText", "Tabelalardaki yazıyı renderlamaz.");
        put("tr", "desc.noTotemAnimation", "Totem animasyonunu atlar.");
        put("tr", "desc.hideWaterOverlay", "Sualtı efektini gizler.");
        put("tr", "desc.hidePortalOverlay", "Portal efektini gizler.");
        put("tr", "desc.hideNauseaOverlay", "Bulantı efektini gizler.");
        put("tr", "desc.hideSpyglassOverlay", "Dürbün çerçevesini gizler.");
    }

    /**
     * Adds one string to a language's table, creating the table on first use. It is private and
     * called only from the static initializer, which keeps TEXTS fixed once class initialization
     * ends. The arguments here are all non-null literals.
     */
    private static void put(String lang, String key, String value) {
        // computeIfAbsent returns the existing inner map, or stores and returns a new one. One
        // expression therefore serves both the first and every later entry for a language: the
        // first en call creates the en map, and each later en call adds to that same map.
        TEXTS.computeIfAbsent(lang, k -> new HashMap<>()).put(key, value);
    }

    /**
     * The class holds only static state and static methods, so the private constructor keeps it
     * from being instantiated.
     */
    private Lang() {
    }

    /**
     * Checks membership in CODES, not in TEXTS, so auto counts as known even though it has no
     * strings. The comparison is exact and case-sensitive: isKnown("en") is true, isKnown("EN") is
     * false, and a null code gives false rather than an exception.
     */
    public static boolean isKnown(String code) {
        if (code == null) return false;
        for (String c : CODES) {
            if (c.equals(code)) return true;
        }
        return false;
    }

    /**
     * Returns the name from NAMES, or the code itself when there is no entry. For example,
     * displayName("pt") returns pt. A null code also finds no entry, because HashMap.get(null)
     * returns null here, so the method returns null.
     */
    public static String displayName(String code) {
        String name = NAMES.get(code);
        return name == null ? code : name;
    }

    /**
     * Returns the code after the given one in CODES, wrapping at the end. Example: next("en")
     * finds en at index 2 and returns CODES[3], uk. A null or unknown code matches nothing and
     * yields CODES[0], auto, so repeated calls from any starting value settle into the normal
     * cycle of nine codes.
     */
    public static String next(String code) {
        for (int i = 0; i < CODES.length; i++) {
            // The modulo turns the position after the last element into 0. For tr at index 8, (8 +
            // 1) % 9 = 0 gives auto; without it, CODES[9] would throw
            // ArrayIndexOutOfBoundsException.
            if (CODES[i].equals(code)) return CODES[(i + 1) % CODES.length];
        }
        // Reached when no element equals the argument, including when it is null, because
        // CODES[i].equals(null) returns false rather than throwing.
        return CODES[0];
    }

    /**
     * Resolves the active language in three steps: an explicit config choice that has a table,
     * else the game language prefix if it has a table, else en. The result is always a key present
     * in TEXTS, which tr() relies on. Example: config.language set to auto with game language
     * de_de gives de; config.language set to pt with game language en_us gives en through the game
     * step.
     */
    public static String code(VexConfig config) {
        // A null config is treated like having no selection, so tr() can be called without a
        // config and goes straight to the game language.
        String selected = config == null ? null : config.language;
        // All three conditions must hold: a non-null selection, not the auto marker, and a table
        // in TEXTS. A selection without a table, such as a mistyped code, is ignored here and
        // falls through to the game language rather than going straight to English.
        if (selected != null && !selected.equals("auto") && TEXTS.containsKey(selected)) {
            return selected;
        }
        // Null here means the game's language could not be read, either because there is no client
        // or language manager or because an exception occurred. In that case the method ends with
        // en.
        String game = gameLanguage();
        if (game != null) {
            String shortCode = game.split("_")[0].toLowerCase(Locale.ROOT);
            // Only prefixes with a table are accepted. For example, pt_br yields pt, which has no
            // table, so the method continues to the English default.
            if (TEXTS.containsKey(shortCode)) return shortCode;
        }
        // en always has a table, because the static initializer fills it before any call can
        // arrive here.
        return "en";
    }

    /**
     * Looks up a UI string in this order: the active table from code(), then the English table,
     * then the key itself. A missing entry therefore shows as its raw key on screen instead of
     * failing. Example: with config.language set to ru, common.done comes from the ru table.
     * code() is recomputed on every call, so a change to config.language or to the game language
     * applies to the next lookup without any cache to clear.
     */
    public static String tr(VexConfig config, String key) {
        // code() only returns codes that are keys of TEXTS, so this lookup finds a table for any
        // result it produces.
        Map<String, String> table = TEXTS.get(code(config));
        // Presence is tested before reading, so the English fallback below is taken only when the
        // active language has no entry for the key.
        if (table != null && table.containsKey(key)) return table.get(key);
        // getOrDefault returns the key string itself when English lacks it too, which makes a
        // missing translation visible on screen. TEXTS.get("en") is not null here, because English
        // entries are put during class initialization.
        return TEXTS.get("en").getOrDefault(key, key);
    }

    /**
     * Asks the running client for its selected language id. The code() path is shielded from
     * failure here: any Exception, a missing Minecraft instance, or a missing language manager all
     * give null. Errors, unlike Exceptions, are not caught and still propagate to the caller.
     */
    private static String gameLanguage() {
        try {
            // Both the instance and its language manager are checked for null before use, since
            // tr() can reach this method whenever the class is used.
            Minecraft mc = Minecraft.getInstance();
            if (mc == null || mc.getLanguageManager() == null) return null;
            // The id comes back in the game's form, such as en_us, and is passed to code()
            // unchanged; code() does the splitting and lowercasing.
            return mc.getLanguageManager().getSelected();
        } catch (Exception ignored) {
            // A failure here sends code() on to its English default. Nothing is logged, so a
            // broken lookup only shows as the game-language step being skipped when no explicit
            // language is set in the config.
            return null;
        }
    }
}
