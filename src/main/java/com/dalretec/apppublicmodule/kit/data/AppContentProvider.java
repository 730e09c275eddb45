package com.dalretec.apppublicmodule.kit.data;

/**
 * App data shared with the kit's screens; MineFragment only holds a reference to it.
 */
public class AppContentProvider {
}
