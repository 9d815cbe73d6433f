/*
 * Holds the icon server's base address and five icon-set name constants; the class carries no
 * other state.
 */
package com.lornetro.simplo.data;

import java.io.Serializable;

public class Constant implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * RestClient uses this only when the simplo.baseUrl system property is unset.
     */
    public static final String BASE_URL = "https://api.iconserver.example/6i_eF/";

    public static final String ICONS_1 = "simplo_1";
    public static final String ICONS_2 = "simplo_2";
    public static final String ICONS_3 = "simplo_3";
    public static final String ICONS_4 = "simplo_4";
    public static final String ICONS_5 = "simplo_5";
}
