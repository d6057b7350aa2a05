package app.calculator.incometax;

public abstract class IncomeTaxCalculatorDirectionsHolder {
    /**
     * The one shared directions instance, created when this class is first loaded.
     */
    public static final IncomeTaxCalculatorDirections directions = new IncomeTaxCalculatorDirections(null);
}
