package app.math

/** A plain numeric quantity: squaring and adding give new quantities. */
class Quantity(val value: Double) {
    fun square(): Quantity = Quantity(value * value)

    fun add(other: Quantity): Quantity = Quantity(value + other.value)

    override fun toString(): String = value.toString()
}
