package com.selletia.group.allsimallpackages;

public class Util {

    /**
     * A mutable static int shared by all code in the process; it starts at 0.
     */
    public static int my = 0;
}
