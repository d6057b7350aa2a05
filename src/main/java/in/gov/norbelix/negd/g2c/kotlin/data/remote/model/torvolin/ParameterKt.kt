/*
 * Any valuelist text makes a drop-down, and "A,B" splits into "A" and "B".
 */
@file:JvmName("ParameterKt")

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

fun Parameter.isDropDown() = !valuelist.isNullOrEmpty()

fun Parameter.valueList() = valuelist.split(",")
