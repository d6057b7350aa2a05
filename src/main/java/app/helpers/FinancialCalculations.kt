/*
 * Extension functions on Calculations that turn its input fields into results for savings, loan,
 * retirement, gratuity and withdrawal calculators, plus helpers that draw those results with
 * MPAndroidChart. Each calculate function reads fields such as principal, rateOfInterest, age and
 * the tenures, then steps through months or years. It stores its rows in maturityDetailsList and,
 * except calculateGs, in chartDetailsList and one or both table lists. On success all but
 * calculateGs also set totalInvestment, totalInterest and maturityValue. The chart helpers read
 * these outputs, so a calculation must run first. The EMI paths report bad input through
 * validationError instead of throwing.
 */
package app.helpers

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.graphics.toColorInt
import app.files.getColorFor
import app.model.BreakupData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations.MaturityData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Works backwards from a target corpus. Here principal is the amount wanted at age 60. The monthly
 * deposit that reaches it under monthly compounding is found first, and then the deposits are
 * replayed month by month to build the tables.
 */
fun Calculations.calculateAPY(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()
    val interestRate = rateOfInterest / 100
    // Contributions run from age to 60. With age 60 or above, the month range below is empty, no
    // rows are produced and balance stays 0.
    val investmentPeriod = 60 - age
    val investmentDuration = investmentPeriod * 12
    val monthlyInterestRate = (interestRate / 12)
    // Sinking-fund payment P·r / ((1+r)^n − 1), the deposit whose n end-of-month payments grow to
    // P. Example: principal 120,000 at 12% with age 59 gives r = 0.01 and n = 12. Then (1.01)^12 −
    // 1 ≈ 0.126825, so the payment is 1,200 / 0.126825, about 9,462.
    val monthlyPayment = (principal * monthlyInterestRate) / ((1 + monthlyInterestRate).pow(investmentDuration.toDouble()) - 1)
    var balance = 0.0
    var totalInterest = 0.0
    var monthlyInterest: Double
    var monthlyInterestYearly = 0.0
    var amountDeposited = 0.0

    // Interest is earned on the balance before this month's deposit is added, so the first month
    // earns nothing and the last deposit earns nothing. After n months the balance equals
    // principal, up to floating-point error.
    for (month in 1..investmentDuration) {
        // Calculate interest for this month
        monthlyInterest = balance * monthlyInterestRate
        // Holds interest for the current year only, so each yearly row shows just that year's
        // interest.
        monthlyInterestYearly += monthlyInterest
        amountDeposited += monthlyPayment

        balance = balance + monthlyInterest + monthlyPayment
        totalInterest += monthlyInterest

        monthwiseDetailsList.add(BreakupData(monthlyPayment, month, monthlyInterest, balance))

        // Year rows are written only on months 12, 24, and so on. The month count is always a
        // multiple of 12 here, so every year gets exactly one row.
        if (month % 12 == 0) {
            val year = month / 12
            yearwiseDetailsList.add(
                BreakupData(
                    monthlyPayment * 12,
                    year,
                    monthlyInterestYearly,
                    balance
                )
            )
            // The chart row takes the cumulative amountDeposited as its principal, but only this
            // final month's interest, not the year's total.
            breakupDetailsList.add(
                BreakupData(
                    amountDeposited,
                    year,
                    monthlyInterest,
                    balance
                )
            )
            monthlyInterestYearly = 0.0 //reset on every 12 month
        }
    }
    // Matches amountDeposited up to rounding, since every month adds the same payment.
    totalInvestment = (monthlyPayment * investmentDuration)
    this.totalInterest = totalInterest
    this.maturityValue = balance

    val data = mutableListOf<MaturityData>()
    // The summary shows the derived monthly deposit rather than a maturity value, because the
    // maturity value is the principal entered.
    data.add(MaturityData("Monthly Contribution", (formatIndianAmount(monthlyPayment))))
    data.add(
        MaturityData(
            "Total Invested",
            (formatIndianAmount(totalInvestment))
        )
    )
    data.add(
        MaturityData(
            "Investment Duration",
            ("$investmentPeriod Years")
        )
    )
    maturityDetailsList = data
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this
}

/**
 * Builds a month-by-month repayment schedule for a short loan with a given EMI. The shared lists
 * are cleared in place first, so a validation failure leaves empty charts and tables rather than
 * the previous result. Setting isMonthlyEMI to true makes setupLineChart use MeterValueFormatter
 * for the x axis.
 */
fun Calculations.calculateEMIsMonthly(isAutoAdjustEnabled: Boolean): Calculations {
    validationError = null
    chartDetailsList.clear()
    tableMonthlyDetailsList.clear()
    maturityDetailsList.clear()
    this.isMonthlyEMI = true

    // On the first failed rule the message is stored, both totals are zeroed and the function
    // returns before any schedule is built. Callers can detect a failure by validationError being
    // non-null.
    validateEMIInput()?.let {
        validationError = it
        totalPayment = 0.0
        totalInterest = 0.0
        return this
    }
    // -------------------------------
    // BASE VALUES
    // -------------------------------
    val fixedEmi = monthlyEmi
    val months = tenureInMonths
    // Converts the annual percent to a monthly fraction: 12% becomes 12 / 1200 = 0.01.
    val monthlyRate = rateOfInterest / (12 * 100)
    var balance = principal

    var totalPayment = 0.0
    var totalInterest = 0.0

    val monthlyChartData = mutableListOf<BreakupData>()
    val monthlyTableData = mutableListOf<BreakupData>()

    // -------------------------------
    // AUTO CHART STEP
    // -------------------------------
    val chartStep = maxOf(1, months / 6)

    // -------------------------------
    // AMORTIZATION LOOP
    // -------------------------------
    var yearPrincipal = 0.0
    var yearInterest = 0.0
    var chartPrincipal = 0.0
    var chartInterest = 0.0

    // Each month, interest is charged on the outstanding balance and the rest of the EMI repays
    // principal. Example: a balance of 100,000 at 12% with EMI 10,000 gives interest 1,000 and
    // principal 9,000, leaving 91,000.
    for (month in 1..months) {

        // A large EMI can clear the loan before the tenure ends. The loop then stops early, so the
        // table can hold fewer rows than tenureInMonths.
        if (balance <= 0.0) break

        val interestPaid = balance * monthlyRate
        // If the EMI is smaller than the month's interest, this value is negative and the balance
        // grows instead of shrinking.
        var principalPaid = fixedEmi - interestPaid

        // The final payment is cut to what is left. So the last row can show a smaller principal
        // than earlier months, and the totals count only what was actually repaid.
        if (principalPaid > balance) {
            principalPaid = balance
        }

        balance -= principalPaid

        if (balance < 0.0) {
            balance = 0.0
        }

        // -------------------------------
        // TOTALS
        // -------------------------------
        totalInterest += interestPaid
        // Sums the amounts actually paid. This differs from EMI × months whenever the loan
        // finishes early or the last payment is capped.
        totalPayment += principalPaid + interestPaid

        // The chart sums are never reset, so each chart point shows the principal and interest
        // paid up to that month.
        chartPrincipal += principalPaid
        chartInterest += interestPaid

        // -------------------------------
        // YEARLY SUM
        // -------------------------------
        yearPrincipal += principalPaid
        yearInterest += interestPaid

        // Every month gets a table row rounded by roundUpTo2Decimal, while the running totals keep
        // full precision.
        monthlyTableData.add(
            BreakupData(
                roundUpTo2Decimal(principalPaid),
                month,
                roundUpTo2Decimal(interestPaid),
                roundUpTo2Decimal(balance)
            )
        )

        // A "Year 1" summary row follows month 12 only when the tenure is exactly 12 months, so
        // shorter tenures get no summary row. If the loan is repaid before month 12, the loop
        // breaks first and no summary row is written.
        if (tenureInMonths == 12 && (month % 12 == 0 || month == months)) {

            val year = (month / 12)

            // Summary rows use month 0 plus a label, the same shape calculateEMIsYearly uses for
            // its yearly rows.
            monthlyTableData.add(
                BreakupData(
                    roundUpTo2Decimal(yearPrincipal),
                    0,
                    roundUpTo2Decimal(yearInterest),
                    roundUpTo2Decimal(balance),
                    false,
                    "Year $year",
                    true
                )
            )

            yearPrincipal = 0.0
            yearInterest = 0.0
        }

        // -------------------------------
        // ---- CHART DATA (AUTO STEP)
        // -------------------------------
        if (month % chartStep == 0 || month == months) {

            // Chart points fall every months / 6 months (at least every month) and at the last
            // month. For 12 months the points are at 2, 4, …, 12. For 3 months, 3 / 6 = 0 is
            // raised to 1, so every month gets a point. The fourth field is principal plus
            // interest paid so far, not the outstanding balance.
            monthlyChartData.add(
                BreakupData(
                    roundUpTo2Decimal(chartPrincipal),
                    month,
                    roundUpTo2Decimal(chartInterest),
                    roundUpTo2Decimal(chartPrincipal + chartInterest)
                )
            )
        }
    }

    // -------------------------------
    // PROCESSING FEE (ONE TIME)
    // -------------------------------
    val processingFeeAmount = (principal * processingFee) / 100.0
    // Kept before the fee is added, so the summary can show the EMI payments and the fee-inclusive
    // total separately.
    val totalEmiPayment = totalPayment
    totalPayment += processingFeeAmount

    // -------------------------------
    // FINAL RESULTS
    // -------------------------------
    tableMonthlyDetailsList = monthlyTableData
    chartDetailsList = monthlyChartData

    // totalInvestment is the loan amount here, and maturityValue mirrors the fee-inclusive total.
    // The shared pie and line charts therefore show principal against total cost.
    totalInvestment = roundUpTo2Decimal(principal)
    this.totalInterest = roundUpTo2Decimal(totalInterest)
    this.totalPayment = roundUpTo2Decimal(totalPayment)
    maturityValue = roundUpTo2Decimal(totalPayment)

    // The summary formats the unrounded local totals, while the fields set above hold rounded
    // copies.
    maturityDetailsList = arrayListOf(
        MaturityData("Loan Amount", formatIndianAmount(principal)),
        MaturityData("Interest Rate", "%.2f%%".format(rateOfInterest)),
        MaturityData("Monthly EMI", formatIndianAmount(fixedEmi)),
        MaturityData("Tenure", "$months Months"),
        MaturityData("Total EMI Payment", formatIndianAmount(totalEmiPayment)),
        MaturityData("Interest", formatIndianAmount(totalInterest)),
        MaturityData("Processing Fee (${"%.2f".format(processingFee)}%)", formatIndianAmount(processingFeeAmount)),
        MaturityData("Total Payment", formatIndianAmount(totalPayment))
    )

    return this
}

/**
 * Builds a year-grouped repayment schedule for a loan of tenureInYear years. Unlike the monthly
 * version, the EMI is not taken from input: correctYearlyEmi replaces monthlyEmi with the standard
 * amortising EMI. Setting isMonthlyEMI to false makes setupLineChart use YearAxisFormatter.
 */
fun Calculations.calculateEMIsYearly(): Calculations {
    // Reset data
    this.validationError = null
    chartDetailsList.clear()
    tableYearlyDetailsList.clear()
    maturityDetailsList.clear()
    this.isMonthlyEMI = false
    // Must stay before validateYearlyEmiInput. That function's EMI check therefore tests the
    // computed EMI, not the entered one.
    correctYearlyEmi()

    // Validate inputs
    validateYearlyEmiInput()?.let {
        // On failure only validationError is set. Unlike calculateEMIsMonthly, the totals are not
        // zeroed and keep their previous values.
        this.validationError = it
        return this
    }

    // Base values
    val months = tenureInYear * 12
    // These totals come from the schedule formula, not from the loop below. Example: 100,000 at
    // 12% for 1 year gives an EMI of about 8,884.88, a total of about 106,618.55 and interest of
    // about 6,618.55.
    val totalPayment = monthlyEmi * months
    val totalInterest = totalPayment - principal

    // Processing fee calculation
    val processingFeeAmount = (principal * processingFee) / 100.0
    val totalPaymentWithFee = totalPayment + processingFeeAmount

    // Data storage
    val chartData = mutableListOf<BreakupData>()
    val yearlyTableData = mutableListOf<BreakupData>()

    var remainingPrincipal = principal
    // Same monthly rate as the monthly schedule: the annual percent divided by 1200.
    val monthlyRate = rateOfInterest / 1200.0

    // EMI amortisation loop
    var monthCounter = 1
    var cumulativePrincipal = 0.0
    var cumulativeInterest = 0.0

    // For each year, the table gets that year's monthly rows followed by one summary row, and the
    // chart gets one cumulative point.
    for (year in 1..tenureInYear) {

        var yearInterest = 0.0
        var yearPrincipal = 0.0

        for (month in 1..12) {

            // This breaks only the inner loop. Later years still add a summary row with zero
            // principal and interest, and a chart point with unchanged cumulative values.
            if (remainingPrincipal <= 0.0) break

            val interestPaid = remainingPrincipal * monthlyRate
            var principalPaid = monthlyEmi - interestPaid

            // Same last-payment cap as the monthly schedule, so the remaining principal never
            // drops below zero.
            if (principalPaid > remainingPrincipal) {
                principalPaid = remainingPrincipal
            }

            remainingPrincipal -= principalPaid
            if (remainingPrincipal < 0) remainingPrincipal = 0.0

            yearInterest += interestPaid
            yearPrincipal += principalPaid

            // Monthly detail
            yearlyTableData.add(
                BreakupData(
                    roundUpTo2Decimal(principalPaid),
                    monthCounter,
                    roundUpTo2Decimal(interestPaid),
                    roundUpTo2Decimal(remainingPrincipal)
                )
            )

            monthCounter++
        }

        // Yearly summary
        yearlyTableData.add(
            BreakupData(
                roundUpTo2Decimal(yearPrincipal),
                0, // month = 0 for year summary
                roundUpTo2Decimal(yearInterest),
                roundUpTo2Decimal(remainingPrincipal),
                false,
                "Year $year",
                true
            )
        )

        // Cumulative sums feed the chart, so its lines rise year on year instead of showing
        // per-year amounts.
        cumulativePrincipal += yearPrincipal
        cumulativeInterest += yearInterest

        // Chart data (yearly, cumulative)
        chartData.add(
            BreakupData(
                roundUpTo2Decimal(cumulativePrincipal),
                year,
                roundUpTo2Decimal(cumulativeInterest),
                roundUpTo2Decimal(cumulativePrincipal + cumulativeInterest)
            )
        )
    }

    // Assign to model
    tableYearlyDetailsList = yearlyTableData
    chartDetailsList = chartData

    // Summary values (reuse existing fields)
    totalInvestment = roundUpTo2Decimal(principal)
    // This interest comes from EMI × months − principal. It can differ slightly from the sum of
    // the table's interest column.
    this.totalInterest = roundUpTo2Decimal(totalInterest)
    this.totalPayment = roundUpTo2Decimal(totalPaymentWithFee)
    maturityValue = roundUpTo2Decimal(totalPaymentWithFee)

    // Maturity details (UI-ready)
    maturityDetailsList = arrayListOf(
        MaturityData("Loan Amount", formatIndianAmount(principal)),
        MaturityData("Interest Rate", "%.2f%%".format(rateOfInterest)),
        MaturityData("Monthly EMI", formatIndianAmount(monthlyEmi)),
        MaturityData("Tenure", "$tenureInYear Years"),
        MaturityData("Total EMI Payment", formatIndianAmount(totalPayment)),
        MaturityData("Interest", formatIndianAmount(totalInterest)),
        MaturityData(
            "Processing Fee (${"%.2f".format(processingFee)}%)",
            formatIndianAmount(processingFeeAmount)
        ),
        MaturityData("Total Payment", formatIndianAmount(totalPaymentWithFee))
    )

    return this
}

/**
 * Projects an EPF balance to age 60 with fixed monthly amounts that do not depend on any salary
 * field. Each month the employee's 1,800 and the employer's 1,800 − 1,250 = 550 go into the fund,
 * while the 1,250 EPS share is counted only in the totals. Interest compounds monthly, starting
 * from epfCurrentBalance.
 */
fun Calculations.calculateEPF(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()
    val epsFixed = 1249.50
    // roundToInt rounds half up, so 1249.50 becomes 1250.
    val epsAmount = epsFixed.roundToInt().toDouble()
    val epfContribution = 1800.0//15000*0.12
    val employerContribution = epfContribution - epsAmount
    // Net monthly credit to the fund: 550 + 1,800 = 2,350.
    val netMonthlyContribution = employerContribution + epfContribution
    val interestRate = (rateOfInterest / 12) / 100
    // Months until age 60. For age 60 or above the loop is skipped and the balance stays at the
    // current EPF balance.
    val investmentTenure = (60 - age) * 12
    var balance = epfCurrentBalance.toDouble()
    var totalAmountContributed = 0.0
    var monthlyInterestYearly = 0.0

    for (month in 1..investmentTenure) {
        // Interest uses the balance before this month's credit, so a contribution first earns
        // interest in the following month.
        val monthlyInterest = balance * interestRate

        balance = balance + monthlyInterest + netMonthlyContribution
        totalAmountContributed += netMonthlyContribution
        monthlyInterestYearly += monthlyInterest

        monthwiseDetailsList.add(BreakupData(netMonthlyContribution, month, monthlyInterest, balance))

        // Month 12 maps to year 1 and month 13 to year 2.
        val financialYear = 1+(month-1)/12
        if (month % 12 == 0) {
            yearwiseDetailsList.add(BreakupData(netMonthlyContribution * 12, financialYear, monthlyInterestYearly, balance))
            // Chart principal is contributions to date (2,350 × month) and excludes the starting
            // balance.
            breakupDetailsList.add(BreakupData(netMonthlyContribution * month, financialYear, monthlyInterestYearly, balance))
            monthlyInterestYearly = 0.0
        }
    }


    // Interest is whatever the balance gained beyond the starting balance and all contributions.
    totalInterest = (balance - (epfCurrentBalance + totalAmountContributed))
    totalInvestment = ( totalAmountContributed)
    maturityValue = (balance)

    // Each total is a monthly amount times the months. Example: age 58 gives 24 months, so 43,200
    // employee, 13,200 employer and 30,000 EPS.
    epfTotalEmployeeEpf = epfContribution * investmentTenure
    epfTotalEmployerEpf = employerContribution * investmentTenure
    epfTotalEps = epsAmount * investmentTenure

    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            (formatIndianAmount(maturityValue))
        )
    )

    data.add(
        MaturityData(
            "Total Employee Contribution",
            formatIndianAmount(epfTotalEmployeeEpf)
        )
    )
    data.add(
        MaturityData(
            "Total Employer Contribution",
            formatIndianAmount(epfTotalEmployerEpf)
        )
    )
    data.add(
        MaturityData(
            "Total EPS Contribution",
            formatIndianAmount(epfTotalEps)
        )
    )

    data.add(
        MaturityData(
            "Total Interest",
            formatIndianAmount(totalInterest)
        )
    )

    maturityDetailsList = data
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this
}

/**
 * Projects EPF to age 60 from a monthly salary held in principal. The employee pays 12% and the
 * employer pays 12% minus the EPS share; only these two go into the fund. Interest accrues monthly
 * into a yearly total that is credited in one step early in the next year, so it does not compound
 * within a year.
 */
fun Calculations.calculateEPFWith12Contri(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()
    // Input values
    val currentAge = age
    val currentMonthlyPension = principal
    val interestRate = rateOfInterest
    val retirementAge = 60

    // Used below only as the divisor that turns the annual rate into a monthly one.
    val monthlyContribtion = 12.0

    // Plan details
    val investmentPeriodInYears = retirementAge - currentAge
    val investmentPeriodInMonths = investmentPeriodInYears * 12
    val interestRatePerMonth = (interestRate / monthlyContribtion) / 100
    // Starts at the current balance, so totalInvestment and the year-1 row include money already
    // in the account.
    var totalAmountContributed = epfCurrentBalance.toDouble()
    var balance = epfCurrentBalance.toDouble()
    var interestEarnedThisFY = 0.0
    var interestToAdd = 0.0
    var totalEmployeeEpf = 0.0
    var totalEmployerEpf = 0.0
    var totalEpsEpf = 0.0
    var yearlyContribution = 0.0

    var  epsAmount = 1249.5
    // Months are 0-based here: months 0–11 are year index 0, months 12–23 are index 1, and so on.
    for (month in 0 until investmentPeriodInMonths) {
        val financialYear = month / 12
        // A year's interest is parked in interestToAdd at month 11, 23, and so on, and credited at
        // month 13, 25, and so on. Month 12, 24 and the like still earn on the balance without it.
        // At month 1 nothing is pending, so the interestToAdd check skips it.
        if (month % 12 == 1 && interestToAdd > 0) {
            balance += interestToAdd
            interestToAdd = 0.0
        }
        // EPS applies only while age plus completed years is 57 or less; after that, the whole
        // employer 12% goes to the fund. Example: age 30 keeps EPS for year indexes 0 to 27.
        if(currentAge + financialYear <= 57) {
            // Below a salary of 15,000, the EPS share is 8.33% rounded: 12,000 gives 999.6, so
            // 1,000. From 15,000 upward it is a flat 1,250.
            epsAmount = if (currentMonthlyPension < 15000) {
                (0.0833 * currentMonthlyPension).roundToInt().toDouble()
            } else {
                1249.50.roundToInt().toDouble()
            }
        } else {
            epsAmount = 0.0
        }

        // Example: a salary of 20,000 gives 2,400 from the employee and 2,400 − 1,250 = 1,150 from
        // the employer, a net 3,550 a month.
        val epfContribution = (currentMonthlyPension * 0.12).roundToInt().toDouble()
        val employerContribution = (currentMonthlyPension * 0.12).roundToInt().toDouble() - epsAmount
        val netMonthlyContribution = epfContribution + employerContribution

        totalAmountContributed += netMonthlyContribution
        totalEmployeeEpf += epfContribution
        totalEmployerEpf += employerContribution
        totalEpsEpf += epsAmount
        // Interest for this month on the balance before the deposit. It reaches the balance only
        // when the year's total is credited.
        val financialYearInterest = (balance * interestRatePerMonth)
        interestEarnedThisFY += financialYearInterest

        balance += netMonthlyContribution
        yearlyContribution += netMonthlyContribution
        // At the end of each 12-month block, a yearly row and a chart point are written and the
        // year's interest becomes pending.
        if ((month + 1) % 12 == 0) {
            val year = (financialYear + 1)
            // The first yearly row counts the starting balance as part of that year's
            // contribution.
            if (year == 1) {
                yearlyContribution += epfCurrentBalance
            }
            yearwiseDetailsList.add(BreakupData(yearlyContribution, year, interestEarnedThisFY,balance))
            // The chart balance includes the year's uncredited interest, as if it were already
            // credited, and its interest field is left at 0.
            breakupDetailsList.add(
                BreakupData(
                    totalAmountContributed,
                    year,
                    0.0,
                    balance + interestEarnedThisFY
                )
            )
            interestToAdd = interestEarnedThisFY
            interestEarnedThisFY = 0.0
            yearlyContribution = 0.0
        }
    }

    // The loop never credits the last year's interest, so it is added here.
    val totalAmountAtRetirement = balance + interestToAdd
    totalInvestment = (totalAmountContributed)
    totalInterest = (totalAmountAtRetirement - totalAmountContributed)
    maturityValue = (totalAmountAtRetirement)

    epfTotalEmployeeEpf = totalEmployeeEpf
    epfTotalEmployerEpf = totalEmployerEpf
    epfTotalEps = totalEpsEpf

    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            (formatIndianAmount(maturityValue))
        )
    )

    data.add(
        MaturityData(
            "Total Employee Contributions",
            formatIndianAmount(epfTotalEmployeeEpf)
        )
    )
    data.add(
        MaturityData(
            "Total Employer Contributions",
            formatIndianAmount(epfTotalEmployerEpf)
        )
    )
    data.add(
        MaturityData(
            "Total EPS Contributions",
            formatIndianAmount(epfTotalEps)
        )
    )

    data.add(
        MaturityData(
            "Total Interest",
            formatIndianAmount(totalInterest)
        )
    )

    maturityDetailsList = data
    // This calculator builds no monthly rows, so the monthly table ends empty.
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this
}

/**
 * Same EPF projection as calculateEPFWith12Contri, except that the salary grows by
 * epfAnnualIncrementPercent once per completed year. The contributions, the EPS share and the
 * 15,000 EPS threshold are therefore re-evaluated every year.
 */
fun Calculations.calculateEPFWith12ContriSalaryIncrement(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()
    // Input values
    val currentAge = age
    val currentMonthlyPension = principal
    val interestRate = rateOfInterest
    val retirementAge = 60
    val salaryIncrementPercentage = epfAnnualIncrementPercent

    // Plan details
    val investmentDuration = retirementAge - currentAge
    val investmentDurationMonth = investmentDuration * 12
    val monthlyInterestRate = (interestRate / 12) / 100
    var growingAmount = epfCurrentBalance.toDouble()
    // Starting balance plus all contributions, with no interest. It becomes totalInvestment and
    // the chart's principal.
    var amountAfterInterest = epfCurrentBalance.toDouble()

    var yearlyInterest = 0.0
    var monthlyInvestmentAmount: Double
    var interest = 0.0
    var totalEmployeeEpf = 0.0
    var totalEmployerEpf = 0.0
    var totalEpsEpf = 0.0
    var yearlyContribution = 0.0
    // monthly contribution = 12%
    var epsAmountFixed = 0.0

    for (month in 0 until investmentDurationMonth) {

        val financialYear = month / 12
        // As in calculateEPFWith12Contri, the previous year's interest is credited at month 13,
        // 25, and so on.
        if (month % 12 == 1 && interest>0) {
            growingAmount += interest
            interest = 0.0
        }

        // Salary grows once per completed year
        val currentAmount = Math.round((1 + (salaryIncrementPercentage / 100)).pow(financialYear) * currentMonthlyPension).toDouble()
        // Salary for year index k is principal × (1 + increment / 100)^k, rounded to a whole
        // number: 20,000 at 5% gives 22,050 at index 2. EPS then follows the same age-57 and
        // 15,000 rules as the flat-salary version.
        if(currentAge + financialYear <= 57) {
            epsAmountFixed =  if (currentAmount < 15000) {
                (0.0833 * currentAmount).roundToInt().toDouble()
            } else {
                1249.50.roundToInt().toDouble()
            }
        } else {
            epsAmountFixed = 0.0
        }

        val epfPf = (currentAmount * 0.12).roundToInt().toDouble()

        val epfEmloyer = (currentAmount * 0.12).roundToInt().toDouble() - epsAmountFixed
        monthlyInvestmentAmount = epfPf + epfEmloyer

        //monthly data add :
        amountAfterInterest += monthlyInvestmentAmount
        totalEmployeeEpf += epfPf
        totalEmployerEpf += epfEmloyer
        totalEpsEpf += epsAmountFixed
        // Interest on the balance before this month's deposit, collected for the year and credited
        // later.
        yearlyInterest += (growingAmount * monthlyInterestRate)

        growingAmount += monthlyInvestmentAmount
        yearlyContribution += monthlyInvestmentAmount
        if ((month + 1) % 12 == 0) {
            val year = (financialYear + 1)
            if (year == 1) {
                yearlyContribution += epfCurrentBalance
            }
            // Year 1's row also counts the starting balance as contribution.
            yearwiseDetailsList.add(BreakupData(yearlyContribution, year, yearlyInterest, growingAmount))
            breakupDetailsList.add(
                BreakupData(
                    amountAfterInterest,
                    year,
                    0.0,
                    growingAmount.plus(yearlyInterest)
                )
            )
            interest = yearlyInterest
            yearlyInterest = 0.0
            yearlyContribution = 0.0
        }
    }

    // Adds the final year's interest, which the loop leaves pending.
    val finalAmount = growingAmount + interest
    totalInvestment = (amountAfterInterest)
    this.totalInterest =  (finalAmount) - (amountAfterInterest)
    maturityValue = (finalAmount)

    epfTotalEmployeeEpf = totalEmployeeEpf
    epfTotalEmployerEpf = totalEmployerEpf
    epfTotalEps = totalEpsEpf

    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            (formatIndianAmount(maturityValue))
        )
    )

    data.add(
        MaturityData(
            "Total Employee Contributions",
            formatIndianAmount(epfTotalEmployeeEpf)
        )
    )
    data.add(
        MaturityData(
            "Total Employer Contributions",
            formatIndianAmount(epfTotalEmployerEpf)
        )
    )
    data.add(
        MaturityData(
            "Total EPS Contributions",
            formatIndianAmount(epfTotalEps)
        )
    )

    data.add(
        MaturityData(
            "Total Interest",
            formatIndianAmount(totalInterest)
        )
    )

    maturityDetailsList = data
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this
}

/**
 * Fixed deposit with interest compounded every quarter and reinvested. The loop variable named
 * month counts quarters, and each quarter adds balance × rate / 4. Example: 100,000 at 8% for 1
 * year adds 2% four times, giving about 108,243.22.
 */
fun Calculations.calculateFdStdr(): Calculations {
    val yearlyDetailsList = mutableListOf<BreakupData>()
    val breakupDetailsList = mutableListOf<BreakupData>()
    val isYearly = isYearly
    var balance = principal
    // A tenure in months is turned into years and then into whole quarters. 18 months becomes 6
    // quarters and 6 months becomes 2 quarters.
    val maturifyOfTenure: Number = if (isYearly) tenureInYear else (tenureInMonths / 12.toDouble())
    val quarterlyInterest = (rateOfInterest / 100) / 4
    // toInt drops fractional quarters: 10 months is 3.33 quarters, so 3.
    val totalMonths = (4 * maturifyOfTenure.toDouble()).toInt()
    var totalInterest = 0.0
    var interestQuarter = 0.0

    for(month in 0 until  totalMonths){
        val monthlyInterest = (balance *quarterlyInterest)
        totalInterest += monthlyInterest
        balance += monthlyInterest
        interestQuarter += monthlyInterest
        val financialYear =1+(month/4)
        // Yearly and chart rows are written only after each 4th quarter. Quarters beyond the last
        // whole year, such as quarters 5 and 6 of an 18-month deposit, still add to the balance
        // and totals but get no row.
        if ((month+1) % 4 == 0) {
            // The deposit appears only in year 1's table row and later rows show 0, so the column
            // adds up to the principal.
            yearlyDetailsList.add(
                BreakupData(
                    if (financialYear == 1) principal else 0.0,
                    financialYear,
                    interestQuarter,
                    balance
                )
            )
            // The chart row repeats the principal every year and carries only the last quarter's
            // interest.
            breakupDetailsList.add(
                BreakupData(
                    principal,
                    financialYear,
                    monthlyInterest,
                    balance
                )
            )
            interestQuarter = 0.0
        }
    }

    totalInvestment = (principal)
    maturityValue = (balance)
    this.totalInterest = (totalInterest)

    tableYearlyDetailsList = yearlyDetailsList
    chartDetailsList = breakupDetailsList

    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            formatIndianAmount(maturityValue)
        )
    )

    data.add(
        MaturityData(
            "Total Invested",
            formatIndianAmount(principal)
        )
    )

    data.add(
        MaturityData(
            "Total Interest",
            formatIndianAmount(totalInterest)
        )
    )
    maturityDetailsList = data
    return this

}

/**
 * Simple-interest deposit, stepped by year when isYearly is set and otherwise by month over
 * tenureInMonths. Interest is never added to the base it is computed on.
 */
fun Calculations.calculateFdTdr(): Calculations {
    val tableDetails = mutableListOf<BreakupData>()
    val breakupDetailList = mutableListOf<BreakupData>()

    val initialPrincipal = principal
    // Every year adds the same rate × principal / 100 with no compounding, and every month a
    // twelfth of that. Example: 100,000 at 7% over 3 years is 7,000 a year, giving 121,000.
    val quarterlyInterest = (rateOfInterest * initialPrincipal) / 100 / (if (isYearly) 1 else 12)
    var totalInterest = 0.0
    var currentBalance = principal
    // The period count matches the divisor above, so yearly interest is the same in either mode:
    // 24 months at 7% on 100,000 gives 24 × 583.33, about 14,000.
    val totalPeriods = if (isYearly) tenureInYear else tenureInMonths

    for (period in 1..totalPeriods) {
        totalInterest += quarterlyInterest
        // Recomputed from principal each time rather than accumulated, so the balance grows
        // linearly.
        currentBalance = principal + totalInterest

        // The table shows the principal only in the first period, while chart rows repeat it every
        // period.
        tableDetails.add(
            BreakupData(
                if (period<=1) principal else 0.0,
                period,
                quarterlyInterest,
                currentBalance
            )
        )
        breakupDetailList.add(
            BreakupData(
                principal,
                period,
                quarterlyInterest,
                currentBalance
            )
        )

    }
    tableYearlyDetailsList = tableDetails
    chartDetailsList = breakupDetailList
    maturityValue = (currentBalance)
    this.totalInterest = (totalInterest)
    totalInvestment = (principal)
    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            formatIndianAmount(maturityValue)
        )
    )

    data.add(
        MaturityData(
            "Total Invested",
            formatIndianAmount(principal)
        )
    )

    data.add(
        MaturityData(
            "Total Interest",
            formatIndianAmount(totalInterest)
        )
    )
    maturityDetailsList = data
    return this
}

/**
 * Gratuity = 15 × (principal + lumpSum) × years / divisor. Employment type "0" or "1" divides by
 * 26 and any other value by 30. The cap is 2,500,000 for type "0" and 2,000,000 otherwise, and
 * only maturityDetailsList is written.
 */
fun Calculations.calculateGs(employmentType: String): Calculations {
    val totalEmoluments = principal + lumpSum
    // Example: emoluments of 50,000 over 10 years with type "0" give 15 × 50,000 × 10 / 26, about
    // 288,461.54, which is below the cap.
    val gratuity = (15 * totalEmoluments * tenureInYear) / (if (employmentType == "0" || employmentType == "1") 26 else 30)
    val privateSectorLImit = if (employmentType == "0") 2500000.0 else 2000000.0
    val dataList = mutableListOf<MaturityData>()

    // Example for type "0": a computed 2,600,000 is shown as 2,500,000 gratuity and 100,000 ex
    // gratia.
    if (gratuity > privateSectorLImit) {
        //yaha gratuity show hogi privateSectorLImit
        dataList.add(MaturityData("Gratuity Amount",formatIndianAmount(privateSectorLImit)))

        // yaha excessExGratia show hogi
        val excessExGratia = gratuity - privateSectorLImit
        dataList.add(MaturityData("Ex Gratia Payment",formatIndianAmount(excessExGratia)))
    } else {
        // yaha sirf gratuity show kar do
        dataList.add(MaturityData("Gratuity Amount",formatIndianAmount(gratuity)))
    }
    maturityDetailsList = dataList
    return this
}

/**
 * Grows a monthly NPS contribution until retirementAge, then splits the corpus into an annuity
 * part and a withdrawn part. A monthly pension is derived from the annuity return. Each month the
 * contribution is added first and interest is then charged on the new total, so every deposit
 * earns in its own month.
 */
fun Calculations.calculateNps(): Calculations {

    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()
    // The fraction computed here multiplies into minAnnuity below, and the remainder becomes
    // lumpSum. Example: 40 gives 0.4.
    val lumpSumPercentage = epfAnnualIncrementPercent / 100;
    val annuityAmount = annuityReturn / 100.0
    // Input values
    val retirementAge = retirementAge
    val currentAge = age
    val monthlyContribution = principal
    val interestRate = rateOfInterest
    val yearlyInvestment = 12
    // Plan details
    val totalMonths = (retirementAge - currentAge) * yearlyInvestment
    val monthlyInterestRate = (interestRate / 1200.0)
    var contributedAmount = 0.0
    var monthlyInvestment  = 0.0
    var totalInterest  = 0.0
    var interest  = 0.0

    var monthyInterest = 0.0
    for (month in 1..totalMonths) {
        // Example at 12% with 1,000 a month: month 1 gives 1,000 + 10 = 1,010, and month 2 gives
        // (1,010 + 1,000) × 1.01 = 2,030.10.
        contributedAmount = monthlyInvestment + monthlyContribution
        interest = (contributedAmount * monthlyInterestRate)
        monthlyInvestment = contributedAmount + interest

        totalInterest += interest
        // Monthly rows hold contributions to date, interest to date and the corpus, all
        // cumulative.
        monthwiseDetailsList.add(
            BreakupData(
                monthlyContribution * month.toDouble(),
                month,
                totalInterest,
                monthlyInvestment
            )
        )

        monthyInterest += interest

        // Yearly rows use that year's interest and 12 contributions, while chart rows use
        // contributions to date.
        if (month % 12 == 0) {
            val year = (month / 12)
            breakupDetailsList.add(
                BreakupData(
                    monthlyContribution * month.toDouble(),
                    year, monthyInterest,
                    monthlyInvestment
                )
            )

            yearwiseDetailsList.add(
                BreakupData(
                    12 * monthlyContribution,
                    year,
                    monthyInterest,
                    monthlyInvestment
                )
            )
            monthyInterest = 0.0
        }

    }

    maturityValue =  (monthlyInvestment)
    totalInvestment = (monthlyContribution * totalMonths)
    this.totalInterest =  (maturityValue - totalInvestment)


    // Example: a corpus of 1,000,000 with 40% and a 6% annuity return gives minAnnuity 400,000,
    // lumpSum 600,000 and a pension of 400,000 × 0.06 / 12 = 2,000 a month. This overwrites
    // lumpSum, which calculateGs and calculateSwp read as input.
    minAnnuity = (maturityValue *  lumpSumPercentage)
    lumpSum = ((1 - lumpSumPercentage) * maturityValue)
    val monthlyPension = (minAnnuity *  annuityAmount).div(12)
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList

    val data = mutableListOf<MaturityData>()
    data.add(MaturityData("Maturity Value", (formatIndianAmount(maturityValue))))
    data.add(MaturityData("Total Invested", (formatIndianAmount(totalInvestment))))
    data.add(MaturityData("Total Interest", (formatIndianAmount(this.totalInterest))))
    data.add(MaturityData("Annuity Reinvested", (formatIndianAmount(minAnnuity))))
    data.add(MaturityData("Lumpsum Withdrawn", (formatIndianAmount(lumpSum))))
    data.add(MaturityData("Monthly Pension Amount", (formatIndianAmount(monthlyPension))))
    maturityDetailsList = data
    return this
}

/**
 * PPF with a fixed monthly deposit over age years, since age carries the period here. Interest is
 * worked out monthly on the running balance but credited only at year end, so it compounds yearly.
 */
fun Calculations.calculatePPfMonthly(): Calculations {

    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val monthwiseDetailsList = mutableListOf<BreakupData>()

    val interestRate = rateOfInterest
    val investmentPeriodInYears = age
    val monthlyInterestRate = (interestRate / 100) / 12
    val fixedMonthlyInvestment = principal
    var currentPrincipal = 0.0
    var monthlyInterest  = 0.0
    var yearlyInterest  = 0.0
    for (year in 1..investmentPeriodInYears) {
        yearlyInterest = 0.0
        // Example: 1,000 a month at 12% gives monthly interests of 10, 20, …, 120. These sum to
        // 780, so year 1 closes at 12,780.
        for (month in 1..12) {
            currentPrincipal += fixedMonthlyInvestment
            monthlyInterest = (currentPrincipal * monthlyInterestRate)
            yearlyInterest += monthlyInterest

            // The interest field is the year's interest so far, and the balance leaves it out
            // until the year closes.
            monthwiseDetailsList.add(
                BreakupData(
                    fixedMonthlyInvestment,
                    (year - 1) * 12 + month,
                    yearlyInterest,
                    currentPrincipal
                )
            )

        }
        // Because interest is credited after all 12 months, this year's interest starts earning
        // only next year.
        currentPrincipal += yearlyInterest
        yearwiseDetailsList.add(
            BreakupData(
                (fixedMonthlyInvestment * 12),
                year,
                yearlyInterest,
                currentPrincipal
            )
        )
        breakupDetailsList.add(
            BreakupData(
                (fixedMonthlyInvestment * year * 12),
                year,
                yearlyInterest,
                currentPrincipal
            )
        )
    }

    val finalAmount = currentPrincipal
    totalInvestment = (fixedMonthlyInvestment * 12 * investmentPeriodInYears)
    // Interest is the final balance minus total deposits.
    totalInterest = (finalAmount - totalInvestment)
    maturityValue= (finalAmount)

    val data = mutableListOf<MaturityData>()
    data.add(MaturityData("Maturity Value", formatIndianAmount(finalAmount)))
    data.add(MaturityData("Total Invested", formatIndianAmount(totalInvestment)))
    data.add(MaturityData("Total Interest", formatIndianAmount(totalInterest)))

    maturityDetailsList = data
    tableMonthlyDetailsList = monthwiseDetailsList
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this

}

/**
 * PPF with one deposit at the start of each year for age years. Interest is charged on the balance
 * including that deposit and compounded yearly. Example: 10,000 a year at 7.1% gives 10,710 after
 * year 1 and 20,710 × 1.071, about 22,180.41, after year 2.
 */
fun Calculations.calculatePPfYearly(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    // Input values
    val mainInvestment = principal
    val investmentPeriodInYears = age
    val interestRate = (rateOfInterest / 100)
    var principalValue = 0.0
    var interest = 0.0
    var totalInterestEarned = 0.0
    for (year in 1..investmentPeriodInYears) {
        principalValue += mainInvestment
        interest = (principalValue * interestRate)
        principalValue += interest
        totalInterestEarned += interest
        // Chart rows show deposits to date, while table rows show the single year's deposit.
        breakupDetailsList.add(
            BreakupData(
                (mainInvestment * year),
                year,
                interest,
                principalValue
            )
        )
        yearwiseDetailsList.add(
            BreakupData(
                (mainInvestment),
                year,
                interest,
                principalValue
            )
        )
    }

    val totalAmount = principalValue

    totalInvestment = (mainInvestment * investmentPeriodInYears)
    totalInterest = totalInterestEarned
    maturityValue = (totalAmount)

    val data = mutableListOf<MaturityData>()
    data.add(MaturityData("Maturity Value", formatIndianAmount(totalAmount)))
    data.add(MaturityData("Total Invested", formatIndianAmount(totalInvestment)))
    data.add(MaturityData("Total Interest", formatIndianAmount(totalInterest)))

    maturityDetailsList = data
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    return this
}

/**
 * Grows a one-off investment with yearly compounding in BigDecimal. sip is fixed at zero, so no
 * further deposits are made and total deposits stay equal to the lump sum. Example: 100,000 at 12%
 * for 3 years gives 112,000, then 125,440, then 140,492.80.
 */
fun Calculations.calculateSipLumpsum(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    val lumpSum = principal //LumpSum amount is user entered
    // Building the BigDecimal from the Double's string keeps 12.5 as exactly 12.5, rather than the
    // Double's binary expansion.
    val sipRate = BigDecimal(rateOfInterest.toString()) // SIP rate should be user inputs
    val investmentTenureYears = tenureInYear // Tenure of investment in years
    // The rate as a fraction kept to 10 decimals, so 12 becomes 0.1200000000.
    val calculateReturns = sipRate.divide(BigDecimal("100"), 10, RoundingMode.HALF_UP)

    // Initialize amounts and totals
    var amount: BigDecimal
    var sip = BigDecimal("0.00")// Assuming NO SIP is done
    var monthlyContribution = BigDecimal("0.00")
    var totalDeposited: BigDecimal

    //SIP FORMULA: amount = amount.add(monthlyContribution).add(returns)
    var yearlyInvestment: BigDecimal // The lumpSum counts only in the first year

    amount = BigDecimal(lumpSum.toString())
    totalDeposited = BigDecimal(lumpSum.toString())
    for (year in 1..investmentTenureYears) {
        val returns = amount.multiply(calculateReturns).add(sip)
        monthlyContribution = sip
        val depositedFilled = sip
        // The table shows the lump sum only in year 1 and the zero SIP amount afterwards, while
        // the chart repeats the lump sum every year.
        if (year == 1) {
            yearlyInvestment = BigDecimal(lumpSum.toString()).plus(depositedFilled)
        } else {
            yearlyInvestment = depositedFilled
        }

        amount = amount.add(monthlyContribution).add(returns)

        // The running amount is rounded to 2 decimals each year, so later years compound on the
        // rounded value.
        amount = amount.setScale(2, RoundingMode.HALF_UP)
        val returnsDouble = returns.setScale(2, RoundingMode.HALF_UP)
        val totalInvestmentDouble = yearlyInvestment.setScale(2, RoundingMode.HALF_UP)
        totalDeposited += monthlyContribution
        yearwiseDetailsList.add(
            BreakupData(
                totalInvestmentDouble.toDouble(),
                year, returnsDouble.toDouble(), amount.toDouble()
            )
        )

        breakupDetailsList.add(
            BreakupData(
                lumpSum.toDouble(),
                year, returnsDouble.toDouble(), amount.toDouble()
            )
        )
    }
    maturityValue = (amount.toDouble())
    totalInvestment = (totalDeposited.setScale(2, RoundingMode.HALF_UP)).toDouble()
    // Uses the unrounded deposit total, which equals the lump sum because nothing else is added.
    totalInterest = (amount.minus(totalDeposited)).toDouble()
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList
    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            (formatIndianAmount(maturityValue))
        )
    )

    data.add(
        MaturityData(
            "Total Deposits",
            formatIndianAmount(principal)
        )
    )

    data.add(
        MaturityData(
            "Total Returns",
            formatIndianAmount(totalInterest)
        )
    )
    maturityDetailsList = data
    return this

}

/**
 * Models a monthly SIP with one step per year. Each year the existing amount earns the full annual
 * rate, and the year's twelve deposits earn monthly contribution × rate × 6.5. Example: 1,000 a
 * month at 12% returns 780 in year 1 and closes at 12,780. Year 2 returns 12,780 × 0.12 + 780 =
 * 2,313.60 and closes at 27,093.60.
 */
fun Calculations.calculateSipMonthly(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()

    val monthlyContribution = BigDecimal(principal.toString()) // Monthly SIP contribution
    val sipRate = BigDecimal(rateOfInterest.toString()) // SIP rate should be user inputs
    val investmentTenureYears = tenureInYear // Tenure of investment in years
    val calculateReturns = sipRate.divide(BigDecimal("100"), 10, RoundingMode.HALF_UP)

    // Initialize amounts and totals
    var amount = BigDecimal("0.00") // Start with zero lumpsum
    var totalDeposited = BigDecimal("0.00")
    var returns: BigDecimal
    var sipDeposited: BigDecimal

    val monthsAmount = BigDecimal("6.5")
    val roundTWo = BigDecimal("100")

    // Accumulate amounts over time
    for (year in 1..investmentTenureYears) {
        returns = (amount.multiply(calculateReturns)).add(
            monthlyContribution.multiply(
                calculateReturns
            ).multiply(monthsAmount)
        )
        sipDeposited = monthlyContribution.multiply(BigDecimal("12"))
        amount = amount.add(sipDeposited).add(returns)

        // Rounded to 2 decimals each year, so the next year's returns are computed on the rounded
        // amount.
        amount = amount.setScale(2, RoundingMode.HALF_UP)
        val returnsDouble = returns.setScale(2, RoundingMode.HALF_UP)
        val totalInvestmentDouble = sipDeposited.setScale(2, RoundingMode.HALF_UP)
        totalDeposited = totalDeposited.plus(sipDeposited)
        yearwiseDetailsList.add(
            BreakupData(
                totalInvestmentDouble.toDouble(),
                year, returnsDouble.toDouble(), amount.toDouble()
            )
        )

        // Chart principal is this year's deposits times the year number, which gives deposits to
        // date.
        breakupDetailsList.add(
            BreakupData(
                (totalInvestmentDouble.toDouble() * year),
                year, returnsDouble.toDouble(), amount.toDouble()
            )
        )
    }
    maturityValue = (amount.toDouble())
    totalInvestment = (totalDeposited.setScale(2, RoundingMode.HALF_UP)).toDouble()
    totalInterest = (amount.minus(totalDeposited)).toDouble()
    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList


    val data = mutableListOf<MaturityData>()
    data.add(
        MaturityData(
            "Maturity Value",
            (formatIndianAmount(maturityValue))
        )
    )

    data.add(
        MaturityData(
            "Total Deposits",
            formatIndianAmount(totalInvestment)
        )
    )

    data.add(
        MaturityData(
            "Total Returns",
            formatIndianAmount(totalInterest)
        )
    )

    maturityDetailsList = data
    return this
}

/**
 * Withdraws a fixed monthly amount (principal) from an initial corpus (lumpSum) for up to
 * tenureInYear years. Each month the withdrawal comes out first, and a month's return accrues on
 * what remains. Accrued returns join the fund only at year end, so they do not compound within a
 * year.
 */
fun Calculations.calculateSwp(): Calculations {
    val breakupDetailsList = mutableListOf<BreakupData>()
    val yearwiseDetailsList = mutableListOf<BreakupData>()
    // Inputs
    val initialInvestmentAmount = BigDecimal(lumpSum.toString())
    val monthlyWithdrawalAmount =  BigDecimal(principal.toString())
    val annualReturnRate =  BigDecimal(rateOfInterest.toString())
    val swpDeposidTenureYears = tenureInYear
    val roundTWo = BigDecimal("100")

    // 12% becomes 0.12 and then 0.01 a month, with each division kept to 10 decimals.
    val monthlyReturnRate = annualReturnRate.divide(roundTWo, 10, RoundingMode.HALF_UP).divide(BigDecimal("12"),10,RoundingMode.HALF_UP)
    var remainingAmount = initialInvestmentAmount
    var totalWithdrawals = BigDecimal("0")
    var totalReturns = BigDecimal("0")
    var stopWithdrawals = false
    for (year in 1..swpDeposidTenureYears) {
        var yearlyReturns = BigDecimal.ZERO
        var yearlyWithdrawals = BigDecimal.ZERO
        for (month in 1..12) {
            //Return c= remainingAmount × monthlyReturnRate
            if (remainingAmount <= BigDecimal.ZERO) {
                // Once the fund is empty, the rest of the year's months are skipped, and
                // stopWithdrawals records this for the exit check below.
                stopWithdrawals = true
                continue
            }

            // The last withdrawal takes only what is left, so the balance reaches exactly zero
            // instead of going negative.
            val totalReturnAmount: BigDecimal = if (remainingAmount >= monthlyWithdrawalAmount) {
                monthlyWithdrawalAmount
            } else {
                remainingAmount
            }

            if (totalReturnAmount > BigDecimal.ZERO) {

            }
            remainingAmount = remainingAmount.subtract(totalReturnAmount)

            yearlyWithdrawals += totalReturnAmount

            // The return accrues on the balance after the withdrawal. Example: 100,000 with 10,000
            // a month at 12% leaves 90,000 and accrues 900 in month 1, then 80,000 and 800,
            // reaching 0 after month 10. The year's 4,500 is then dropped because the fund is
            // empty.
            val returnOnRemainingAmount = remainingAmount.multiply(monthlyReturnRate)
            yearlyReturns += returnOnRemainingAmount
        }
        // A depleted fund gets none of the year's accrued return, and it is not counted in the
        // year's or the total returns.
        if (remainingAmount > BigDecimal.ZERO) {
            remainingAmount += yearlyReturns
        } else {
            yearlyReturns = BigDecimal.ZERO
        }
        // The balance and yearly figures are rounded to 2 decimals at each year end, and the
        // totals add these rounded values.
        remainingAmount = remainingAmount.setScale(2, RoundingMode.HALF_UP)
        yearlyWithdrawals = yearlyWithdrawals.setScale(2, RoundingMode.HALF_UP)
        yearlyReturns = yearlyReturns.setScale(2, RoundingMode.HALF_UP)
        totalWithdrawals += yearlyWithdrawals
        totalReturns += yearlyReturns
        yearwiseDetailsList.add(
            BreakupData(
                yearlyWithdrawals.toDouble(),
                year, yearlyReturns.toDouble(), remainingAmount.toDouble()
            )
        )

        // Chart principal is the initial corpus on every row.
        breakupDetailsList.add(
            BreakupData(
                lumpSum,
                year, yearlyReturns.toDouble(), remainingAmount.toDouble()
            )
        )

        // && binds tighter than ||. The loop therefore ends when a month found the fund empty and
        // the rounded balance is exactly zero, or in the final year.
        if (stopWithdrawals && remainingAmount.compareTo(BigDecimal.ZERO) == 0 || year == swpDeposidTenureYears) {
            break
        }
    }

    maturityValue = (remainingAmount.toDouble())
    // totalInvestment is the starting corpus, and maturityValue is what remains.
    totalInvestment = (lumpSum)
    totalInterest = (totalReturns.toDouble())

    tableYearlyDetailsList = yearwiseDetailsList
    chartDetailsList = breakupDetailsList

    val data = mutableListOf<MaturityData>()
    data.add(MaturityData("Final Balance", formatIndianAmount(maturityValue)))
    data.add(MaturityData("Total Withdrawals", formatIndianAmount(totalWithdrawals.toDouble())))
    data.add(MaturityData("Total Returns", formatIndianAmount(totalReturns.toDouble())))
    maturityDetailsList = data
    return this
}

/**
 * Sets monthlyEmi to the standard amortising EMI P·r·(1+r)^n / ((1+r)^n − 1). The tenure n is
 * clamped to 3–12 months, the range validateEMIInput accepts.
 */
fun Calculations.correctMonthlyEmi(){
    // fallback to tenure 3 to 12 months
    val finalTenure = tenureInMonths.coerceIn(3, 12)
    val monthlyRate = rateOfInterest / (12 * 100)
    // A zero rate would make the formula 0/0, so the principal is split evenly instead: 90,000
    // over 6 months is 15,000.
    val emi = if (monthlyRate == 0.0) {
        principal / finalTenure
    } else {
        // Example: 100,000 at 12% over 12 months gives r = 0.01 and (1.01)^12 ≈ 1.126825, so EMI ≈
        // 1,126.83 / 0.126825 ≈ 8,884.88. A tenure of 24 is treated as 12, and a tenure of 1 as 3.
        principal * monthlyRate * (1 + monthlyRate).pow(finalTenure) /
                ((1 + monthlyRate).pow(finalTenure) - 1)
    }
    monthlyEmi = emi
}

/**
 * Same EMI formula over tenureInYear × 12 months, with no clamping. calculateEMIsYearly calls it
 * before validating, so there the entered EMI is always replaced.
 */
fun Calculations.correctYearlyEmi(){
    val finalTenure = tenureInYear * 12
    val monthlyRate = rateOfInterest / (12 * 100)
    val emi = if (monthlyRate == 0.0) {
        principal / finalTenure
    } else {
        principal * monthlyRate * (1 + monthlyRate).pow(finalTenure) /
                ((1 + monthlyRate).pow(finalTenure) - 1)
    }
    monthlyEmi = emi
}

/**
 * The amount in Indian digit grouping with two decimals, e.g. 1234567.891 gives "12,34,567.89".
 */
fun formatIndianAmount(amount: Double): String = amount.formatIndianAmount()

// Drawable resource id for a calculator category
fun String.getFinancialCalculatorIcon(): Int {
    // An unrecognised category falls back to the same id as "Bank".
    return when (this) {
        "Bank & Post Office" -> 2131231021
        "Mutual Funds" -> 2131232123
        "Bank" -> 2131231020
        "Income Tax" -> 2131232005
        "Retirement" -> 2131232211
        else -> 2131231020
    }
}

// Colour resource id for the icon background of a calculator category
fun String.getFinancialCalculatorIconBgTint(): Int {
    // An unrecognised category falls back to the same tint as "Bank".
    return when (this) {
        "Bank & Post Office" -> 2131099732
        "Mutual Funds" -> 2131099733
        "Bank" -> 2131099729
        "Income Tax" -> 2131099730
        "Retirement" -> 2131099731
        else -> 2131099729
    }
}


/**
 * Snaps value to the nearest point on the grid min, min + step, min + 2·step, and so on, with
 * halves rounding up. Example: value 7.3, min 1, step 0.5 gives 6.3 / 0.5 = 12.6, which rounds to
 * 13, giving 7.5.
 */
fun roundToStep(value: Float, min: Float, step: Float): Float {
    val rounded = Math.round((value - min) / step) * step + min
    return rounded.toFloat()
}

/**
 * Rounds to 2 decimals, choosing HALF_UP or DOWN from the third decimal digit of the plain decimal
 * string. BigDecimal.valueOf goes through Double.toString, so 2.345 is read as "2.345" and becomes
 * 2.35, while 2.344 becomes 2.34.
 */
fun roundUpTo2Decimal(value: Double): Double {
    // The sign is stripped only for reading the digit. Both rounding modes act on the magnitude,
    // so -2.345 gives -2.35.
    val s = BigDecimal.valueOf(value).toPlainString().removePrefix("-")
    val decimalPart = s.split(".").last()

    // Short fractions are padded with zeros: 5.0 reads as "000", so the digit is 0 and the value
    // stays 5.0.
    val roundDigit = decimalPart.padEnd(3, '0')[2] - '0' // 3rd decimal checked

    return if (roundDigit >= 5) {
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    } else {
        BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toDouble()
    }
}

/**
 * Draws two filled curves from calculations.chartDetailsList. Each row's principal field feeds the
 * invested line and its balance field feeds the balance line, with x taken from yearOrMonth.
 * Legend labels default to the totals, and tabText and tabText2 can replace them.
 */
@SuppressLint("RestrictedApi")
fun LineChart.setupLineChart(
    calculations: Calculations,
    tabText: String? = null,
    tabText2: String? = null
) {
    val investedEntries = mutableListOf<Entry>()
    val balanceEntries = mutableListOf<Entry>()

    // Copied so that the origin row added below does not change the model's list.
    val chartData = calculations.chartDetailsList.toMutableList()

    // A line needs two points, so a zero row at x = 0 is put first when there are fewer. This also
    // leaves at least one row for minOf and maxOf below, which throw on an empty list.
    if (chartData.size < 2) {
        chartData.add(0, BreakupData(0.0, 0, 0.0, 0.0))
    }

    chartData.forEach {
        val x = it.yearOrMonth.toFloat()
        investedEntries.add(Entry(x, it.principal.toFloat()))
        balanceEntries.add(Entry(x, it.balance.toFloat()))
    }

    val investedDataSet = LineDataSet(
        investedEntries,
        tabText ?: "Total Investment: ${formatIndianAmount(calculations.totalInvestment)}"
    ).apply {
        color = "#2755A3".toColorInt()
        lineWidth = 2f
        setDrawCircles(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        setDrawFilled(true)
        fillDrawable = getDrawable(context, R.drawable.gradient_blue)
    }

    val balanceDataSet = LineDataSet(
        balanceEntries,
        tabText2 ?: "Amount After Maturity: ${formatIndianAmount(calculations.maturityValue)}"
    ).apply {
        color = "#F68200".toColorInt()
        lineWidth = 2f
        setDrawCircles(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        setDrawFilled(true)
        fillDrawable = getDrawable(context, R.drawable.gradient_orange)
    }

    data = LineData(balanceDataSet, investedDataSet).apply {
        setDrawValues(false)
    }

    // ---------------- X AXIS (AUTO YEAR STEP) ----------------
    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        textColor = context.getColorFor(R.color.text_color_primary)
        textSize = resources.getDimension(R.dimen.text_size_2_dp)

        // Apply custom formatter (Monthly / Yearly)
        valueFormatter = if (calculations.isMonthlyEMI) {
            // In this file isMonthlyEMI is set to true only by calculateEMIsMonthly and to false
            // by calculateEMIsYearly. The other calculators leave it at its last value.
            MeterValueFormatter()  // Monthly EMI
        } else {
            // YearAxisFormatter receives the point count after any origin row was added.
            YearAxisFormatter(chartData.size)  // Yearly EMI
        }

        granularity = 1f
        setDrawGridLines(false)

        // The axis limits follow the data exactly, so the curves span the full width.
        val minX = chartData.minOf { it.yearOrMonth }.toFloat()
        val maxX = chartData.maxOf { it.yearOrMonth }.toFloat()

        axisMinimum = minX
        axisMaximum = maxX

        // Example: x from 0 to 10 gives 10 / 2 + 1 = 6 labels.
        labelCount = (((maxX - minX) / 2).toInt() + 1)   // har 2 saal me label
    }

    // ---------------- Y AXIS ----------------
    axisLeft.apply {
        textColor = context.getColorFor(R.color.text_color_primary)
        valueFormatter = RupeeValueFormatter()
        setDrawGridLines(true)
    }

    axisRight.isEnabled = false

    // ---------------- LEGEND ----------------
    legend.apply {
        isEnabled = true
        textColor = context.getColorFor(R.color.text_color_primary)
        textSize = resources.getDimension(R.dimen.text_size_2_dp)
        setDrawInside(false)

        orientation = Legend.LegendOrientation.VERTICAL
        horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        form = Legend.LegendForm.CIRCLE
        isWordWrapEnabled = false
        xEntrySpace = 6f
        yEntrySpace = 6f
        yOffset = resources.getDimension(R.dimen.spacing_12_dp)
    }

    setExtraBottomOffset(resources.getDimension(R.dimen.spacing_6_dp))

    description.isEnabled = false
    setTouchEnabled(false)
    isDragEnabled = true
    setScaleEnabled(false)
    setPinchZoom(false)

    // notifyDataSetChanged recomputes ranges for the new data, and invalidate then redraws.
    notifyDataSetChanged()
    invalidate()
}

/**
 * Draws the result as a pie or a donut. When both EPF contribution totals are positive, the chart
 * has four slices: interest, employee, employer and current balance. Otherwise it shows total
 * invested against total interest, and title replaces the "Total Invested" label.
 */
@SuppressLint("RestrictedApi")
fun PieChart.setupPieOrDonutChart(
    calculations: Calculations,
    isDonut: Boolean = false,
    title: String? = null
) {
    val entries = mutableListOf<PieEntry>()
    val colors: List<Int>

    // -------------------- DATA PREPARATION --------------------
    if (calculations.epfTotalEmployeeEpf > 0.0 && calculations.epfTotalEmployerEpf > 0.0) {

        // EPF full breakdown
        entries.add(
            PieEntry(
                calculations.totalInterest.toFloat(),
                "Total Interest: ${formatIndianAmount(calculations.totalInterest)}"
            )
        )
        entries.add(
            PieEntry(
                calculations.epfTotalEmployeeEpf.toFloat(),
                "Employee Contribution: ${formatIndianAmount(calculations.epfTotalEmployeeEpf)}"
            )
        )
        entries.add(
            PieEntry(
                calculations.epfTotalEmployerEpf.toFloat(),
                "Employer Contribution: ${formatIndianAmount(calculations.epfTotalEmployerEpf)}"
            )
        )
        entries.add(
            PieEntry(
                calculations.epfCurrentBalance.toFloat(),
                "Current EPF Balance: ${formatIndianAmount(calculations.epfCurrentBalance.toDouble())}"
            )
        )

        // Colours pair with entries by position, so adding or reordering a slice needs the same
        // change here.
        colors = listOf(
            "#2755A3".toColorInt(),
            "#F68200".toColorInt(),
            "#82B1FF".toColorInt(),
            "#FFCC80".toColorInt()
        )

    } else {

        // Default Principal vs Interest
        entries.add(
            PieEntry(
                calculations.totalInvestment.toFloat(),
                "${title ?: "Total Invested"}: ${formatIndianAmount(calculations.totalInvestment)}"
            )
        )

        entries.add(
            PieEntry(
                calculations.totalInterest.toFloat(),
                "Total Interest: ${formatIndianAmount(calculations.totalInterest)}"
            )
        )

        colors = listOf(
            "#2755A3".toColorInt(),
            "#F68200".toColorInt()
        )
    }

    val dataSet = PieDataSet(entries, "").apply {
        this.colors = colors

        sliceSpace = 2f
        selectionShift = 6f

        xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        valueTextSize = 12f
        valueLinePart1OffsetPercentage = 90f
        valueLinePart1Length = 0.6f
        valueLinePart2Length = 0.9f
        valueLineWidth = 0.8f
        valueLineColor = context.getColorFor(R.color.text_color_primary)
        isValueLineVariableLength = true
        valueTextSize = 10f
        valueTextColor = context.getColorFor(R.color.text_color_primary)
        // The formatter receives the chart itself, and setUsePercentValues(false) below keeps the
        // slice values raw for it.
        valueFormatter = PieChartPercentFormatter(this@setupPieOrDonutChart)
    }

    this.data = PieData(dataSet)
    this.setUsePercentValues(false)

    this.setExtraOffsets(
        resources.getDimension(R.dimen.spacing_14_dp),
        resources.getDimension(R.dimen.spacing_16_dp),
        resources.getDimension(R.dimen.spacing_30_dp),
        resources.getDimension(R.dimen.spacing_6_dp)
    )

    this.maxAngle = 360f
    this.rotationAngle = 0f

    // Donut mode draws a white hole at 45% of the radius, with a translucent ring out to 50%.
    if (isDonut) {
        this.setDrawHoleEnabled(true)
        this.holeRadius = 45f
        this.transparentCircleRadius = 50f
        this.setHoleColor(Color.WHITE)
    } else {
        this.setDrawHoleEnabled(false)
    }

    this.description.isEnabled = false

    // -------------------- LEGEND --------------------
    val legend = this.legend
    legend.isEnabled = true

    legend.textColor = context.getColorFor(R.color.text_color_primary)

    legend.textSize = resources.getDimension(R.dimen.text_size_2_dp)
    legend.form = Legend.LegendForm.CIRCLE
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
    legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
    legend.orientation = Legend.LegendOrientation.VERTICAL

    legend.yOffset = resources.getDimension(R.dimen.spacing_16_dp)
    legend.xOffset = resources.getDimension(R.dimen.spacing_6_dp)
    // -------------------------------------------------------------

    this.setDrawEntryLabels(false)

    // animateY takes milliseconds, so the slices sweep in over 1.2 seconds.
    this.animateY(1200)
    this.invalidate()
}

/**
 * Returns the message of the first failing rule in the order listed, or null when all pass. For
 * example, principal 5,000 reports the loan amount even if the rate is also invalid. The EMI and
 * tenure rules apply only when isMonthly is set.
 */
fun Calculations.validateEMIInput(): String? {
    return when {
        principal < 10000 ->
            "Loan amount should be minimum ₹10,000"

        rateOfInterest <= 0 ->
            "Please enter valid interest rate"

        isMonthly && monthlyEmi >= principal ->
            "Please enter valid EMI amount"

        // The range 3 to 12 is inclusive, and correctMonthlyEmi clamps to the same range.
        isMonthly && tenureInMonths !in 3..12 ->
            "Monthly tenure should be between 3 to 12 months"

        else -> null
    }
}

/**
 * Same first-failure order as validateEMIInput, but the EMI rule always applies and the tenure
 * must be 1 to 30 years inclusive. When this runs inside calculateEMIsYearly, correctYearlyEmi has
 * already recomputed monthlyEmi.
 */
fun Calculations.validateYearlyEmiInput(): String? {
    return when {
        principal < 10000 ->
            "Loan amount should be minimum ₹10,000"

        rateOfInterest <= 0 ->
            "Please enter valid interest rate"

        monthlyEmi >= principal->
            "Please enter valid EMI amount"

        tenureInYear !in 1..30 ->
            "Yearly tenure should be between 1 to 30 years"

        else -> null
    }
}
