/*
 * Declares a tree of static nested Serializable types: a root response, a per-language detail
 * inside it, and under that the application process, basic details, eligibility, content and
 * definition sections, each with its own item types. No type declares fields or constructors, so
 * all instances of a given type are interchangeable. Each type overrides equals, hashCode and
 * toString the same way: equals accepts any instance of the same class, hashCode returns 0, and
 * toString returns a fixed literal naming properties shown as null, false or 0. The types never
 * call one another; nesting only scopes the names.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

/**
 * Root of the nested tree. Being Serializable with no declared fields, a serialized instance
 * carries no per-instance values, and any two deserialized copies compare equal through equals.
 */
public final class SchemeListDetailResponse implements Serializable {

    /**
     * Static nested class, so it can be created without a SchemeListDetailResponse instance. It
     * scopes the five section types whose names appear in its toString: application process, basic
     * details, eligibility criteria, scheme content and scheme definitions.
     */
    public static final class LanguageDetail implements Serializable {

        /**
         * Scopes the Proces step type. Its toString names mode, process and url, and its equals
         * runs three comparisons, one per name.
         */
        public static final class ApplicationProces implements Serializable {

            /**
             * Step type whose toString names children and type. Its nested Children is a separate
             * class from every other Children in this tree, so an instanceof test against one
             * never matches another.
             */
            public static final class Proces implements Serializable {

                /**
                 * Leaf of the application-process branch, printed with bold, children, text, type
                 * and url.
                 */
                public static final class Children implements Serializable {

                    /**
                     * Equality by class only. The same reference returns true at once, and null or
                     * any other class fails instanceof and returns false. Every other argument
                     * reaches four checks that each compare null with null. Example: two separate
                     * new Children() objects compare equal, while passing a Benefit.Children
                     * returns false at the instanceof step.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Children)) {
                            return false;
                        }
                        // The cast cannot fail and the argument cannot be null here, because
                        // instanceof already succeeded, so requireNonNull returns without
                        // throwing.
                        Objects.requireNonNull((Children) obj);
                        // Intrinsics.areEqual(a, b) is true when both arguments are null, so this
                        // negated test is false and execution moves on; the next two checks behave
                        // the same way.
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        // The last comparison is also null against null, so it returns true. Every
                        // Children argument that passes instanceof ends here.
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                        return false;
                    }

                    /**
                     * Returns 0 for every instance. This keeps the equals/hashCode contract, since
                     * all instances are equal to each other and all share one hash.
                     */
                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    /**
                     * Returns the same literal for every instance. The printed values are not read
                     * from any state, because the class declares none.
                     */
                    @Override
                    public String toString() {
                        return "Children(bold=false, children=null, text=null, type=null, url=null)";
                    }
                }

                /**
                 * Same pattern with two comparisons. Trace for two Proces objects: instanceof
                 * passes, the first areEqual(null, null) is true so no false is returned, and the
                 * second check returns true.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Proces)) {
                        return false;
                    }
                    Objects.requireNonNull((Proces) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                /**
                 * Constant 0, matching equals, so adding two distinct Proces objects to a HashSet
                 * leaves one entry.
                 */
                @Override
                public int hashCode() {
                    return 0;
                }

                /**
                 * Prints children and type as null whatever the instance, because the text is a
                 * constant.
                 */
                @Override
                public String toString() {
                    return "Proces(children=null, type=null)";
                }
            }

            /**
             * Three null-to-null checks guard early false returns, and the method then returns
             * true directly. Any ApplicationProces argument yields true, and null yields false
             * through instanceof.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplicationProces)) {
                    return false;
                }
                Objects.requireNonNull((ApplicationProces) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                return true;
            }

            /**
             * Returns 0. A HashMap keyed by ApplicationProces objects holds at most one key, since
             * every key equals every other.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            /**
             * Literal naming mode, process and url, independent of the instance.
             */
            @Override
            public String toString() {
                return "ApplicationProces(mode=null, process=null, url=null)";
            }
        }

        /**
         * Descriptive section. Its toString lists fifteen properties in alphabetical order, from
         * cydaRel to targetBeneficiaries.
         */
        public static final class BasicDetails implements Serializable {

            /**
             * Level item under basic details, printed with label and value.
             */
            public static final class Level implements Serializable {

                /**
                 * Both comparisons are joined with && in one condition. Each areEqual call gets
                 * two nulls and returns true, so the condition holds and any Level argument
                 * compares equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Level)) {
                        return false;
                    }
                    Objects.requireNonNull((Level) obj);
                    if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                /**
                 * Zero for every Level, consistent with equals.
                 */
                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "Level(label=null, value=null)";
                }
            }

            /**
             * Unlike the other label/value types here, its toString prints value=0 rather than
             * null, and its equals makes a single comparison.
             */
            public static final class NodalDepartmentName implements Serializable {

                /**
                 * One null-to-null comparison decides the result. It is true, so any
                 * NodalDepartmentName argument compares equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NodalDepartmentName)) {
                        return false;
                    }
                    Objects.requireNonNull((NodalDepartmentName) obj);
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    // Fixed text with value shown as 0 and label as null for every instance.
                    return "NodalDepartmentName(label=null, value=0)";
                }
            }

            /**
             * Label/value type under basic details. Equality and hashing follow the same
             * class-only rule as Level.
             */
            public static final class SchemeCategory implements Serializable {

                /**
                 * Two checks: the negated first one falls through and the second returns true, so
                 * the result depends only on the instanceof test.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof SchemeCategory)) {
                        return false;
                    }
                    Objects.requireNonNull((SchemeCategory) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "SchemeCategory(label=null, value=null)";
                }
            }

            /**
             * Same shape as SchemeCategory but a separate class, so a SchemeCategory never equals
             * a SchemeSubCategory, even though both print label=null, value=null.
             */
            public static final class SchemeSubCategory implements Serializable {

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof SchemeSubCategory)) {
                        return false;
                    }
                    Objects.requireNonNull((SchemeSubCategory) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "SchemeSubCategory(label=null, value=null)";
                }
            }

            /**
             * Another separate label/value class. Its printed values match SchemeCategory's, so
             * only the class-name prefix in toString tells them apart.
             */
            public static final class TargetBeneficiary implements Serializable {

                /**
                 * Returns true for any TargetBeneficiary and false for a SchemeCategory, since
                 * instanceof fails across these sibling classes.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof TargetBeneficiary)) {
                        return false;
                    }
                    Objects.requireNonNull((TargetBeneficiary) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "TargetBeneficiary(label=null, value=null)";
                }
            }

            /**
             * Runs thirteen early-exit checks, then stores a fourteenth result in z and returns
             * it. Each check compares null with null, so execution passes all thirteen and z ends
             * up true.
             */
            @Override
            public boolean equals(Object obj) {
                boolean z;
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BasicDetails)) {
                    return false;
                }
                Objects.requireNonNull((BasicDetails) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                // areEqual(null, null) is true, so z becomes true and the next step returns true.
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return true;
                }
                return false;
            }

            /**
             * Returns 0, as every hashCode in this tree does. A BasicDetails and a Level therefore
             * share a hash code, yet they stay unequal because instanceof fails between them.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            /**
             * Prints cydaRel as false and every other property as null, regardless of the
             * instance.
             */
            @Override
            public String toString() {
                return "BasicDetails(cydaRel=false, implementingAgency=null, level=null, nodalDepartmentName=null, nodalMinistryName=null, otherDepartmentNames=null, otherMinistryName=null, schemeCategory=null, schemeCloseDate=null, schemeName=null, schemeOpenDate=null, schemeShortTitle=null, schemeSubCategory=null, tags=null, targetBeneficiaries=null)";
            }
        }

        /**
         * Eligibility section. Its toString names an eligibilityDescription and a Markdown
         * variant, and its equals runs two comparisons.
         */
        public static final class EligibilityCriteria implements Serializable {

            /**
             * Description node printed with children and type.
             */
            public static final class EligibilityDescription implements Serializable {

                /**
                 * Trace for a.equals(b) with two EligibilityDescription objects: not the same
                 * reference, instanceof passes, the first check falls through and the second
                 * returns true.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof EligibilityDescription)) {
                        return false;
                    }
                    Objects.requireNonNull((EligibilityDescription) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "EligibilityDescription(children=null, type=null)";
                }
            }

            /**
             * Two null-to-null checks. An EligibilityDescription argument fails instanceof and
             * returns false, because the nested type is a separate class, not a subclass.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EligibilityCriteria)) {
                    return false;
                }
                Objects.requireNonNull((EligibilityCriteria) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
                return false;
            }

            /**
             * Zero for every EligibilityCriteria, consistent with equals.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "EligibilityCriteria(eligibilityDescription=null, eligibilityDescriptionMarkdown=null)";
            }
        }

        /**
         * Content section with four nested types. Its toString names eight properties, from
         * benefitTypes to schemeImageUrl, all shown as null.
         */
        public static final class SchemeContent implements Serializable {

            /**
             * Benefit node. Its own Children type prints its names in a different order from
             * Proces.Children: bold, text, type, children.
             */
            public static final class Benefit implements Serializable {

                /**
                 * A separate class from the other Children types, so an instance equals only
                 * another Benefit.Children.
                 */
                public static final class Children implements Serializable {

                    /**
                     * Three comparisons, each passing for null arguments, so the result is decided
                     * by the reference and instanceof tests alone.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Children)) {
                            return false;
                        }
                        Objects.requireNonNull((Children) obj);
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    @Override
                    public String toString() {
                        return "Children(bold=false, text=null, type=null, children=null)";
                    }
                }

                /**
                 * Two checks. Passing a Benefit.Children returns false at instanceof, because the
                 * nested class is not a Benefit.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Benefit)) {
                        return false;
                    }
                    Objects.requireNonNull((Benefit) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "Benefit(children=null, type=null)";
                }
            }

            /**
             * Printed with id=0 plus label and value. Its equals checks two values in one &&
             * condition.
             */
            public static final class BenefitTypes implements Serializable {

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof BenefitTypes)) {
                        return false;
                    }
                    Objects.requireNonNull((BenefitTypes) obj);
                    // Both areEqual calls receive nulls and return true, so the && holds for any
                    // BenefitTypes argument.
                    if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                /**
                 * Returns 0 for every BenefitTypes, matching the class-only equality.
                 */
                @Override
                public int hashCode() {
                    Integer.hashCode(0);
                    return 0;
                }

                @Override
                public String toString() {
                    return "BenefitTypes(id=0, label=null, value=null)";
                }
            }

            /**
             * Three-level node: DetailedDescription scopes Children, which scopes Child.
             */
            public static final class DetailedDescription implements Serializable {

                public static final class Children implements Serializable {

                    /**
                     * Its toString prints Children(text=null) although the class is Child, so a
                     * log line alone does not show which level produced it.
                     */
                    public static final class Child implements Serializable {

                        /**
                         * One comparison decides the result, and it is true for any Child
                         * argument.
                         */
                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof Child)) {
                                return false;
                            }
                            Objects.requireNonNull((Child) obj);
                            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public int hashCode() {
                            return 0;
                        }

                        @Override
                        public String toString() {
                            return "Children(text=null)";
                        }
                    }

                    /**
                     * Four null-to-null checks, matching the four nullable names in toString. All
                     * pass, so any DetailedDescription.Children argument compares equal.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Children)) {
                            return false;
                        }
                        Objects.requireNonNull((Children) obj);
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    /**
                     * Includes a link property name, which no other Children type in this tree
                     * prints.
                     */
                    @Override
                    public String toString() {
                        return "Children(bold=false, children=null, link=null, text=null, type=null)";
                    }
                }

                /**
                 * Two checks. A Children or Child argument fails instanceof and returns false,
                 * since neither is a DetailedDescription.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof DetailedDescription)) {
                        return false;
                    }
                    Objects.requireNonNull((DetailedDescription) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "DetailedDescription(children=null, type=null)";
                }
            }

            /**
             * Same three-level layout as DetailedDescription, with its own Children and Child
             * classes. None of them equals its DetailedDescription counterpart.
             */
            public static final class Exclusion implements Serializable {

                public static final class Children implements Serializable {

                    /**
                     * Prints Children(text=null), the same text as
                     * DetailedDescription.Children.Child, so the toString output cannot
                     * distinguish the two.
                     */
                    public static final class Child implements Serializable {

                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof Child)) {
                                return false;
                            }
                            Objects.requireNonNull((Child) obj);
                            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public int hashCode() {
                            return 0;
                        }

                        @Override
                        public String toString() {
                            return "Children(text=null)";
                        }
                    }

                    /**
                     * Three checks. The Child class nested inside is not a subtype of Children, so
                     * passing a Child returns false at instanceof.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Children)) {
                            return false;
                        }
                        Objects.requireNonNull((Children) obj);
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    @Override
                    public String toString() {
                        return "Children(children=null, text=null, type=null)";
                    }
                }

                /**
                 * Two null-to-null checks after the type test. Any Exclusion argument compares
                 * equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Exclusion)) {
                        return false;
                    }
                    Objects.requireNonNull((Exclusion) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "Exclusion(children=null, type=null)";
                }
            }

            /**
             * Seven early-exit checks and a final one that returns true: eight in all, matching
             * the eight names in toString. Every check passes for null arguments.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SchemeContent)) {
                    return false;
                }
                Objects.requireNonNull((SchemeContent) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
                return false;
            }

            /**
             * Zero for every SchemeContent. No nested section values are combined, since there are
             * no fields to combine.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "SchemeContent(benefitTypes=null, benefits=null, briefDescription=null, detailedDescription=null, detailedDescriptionMarkdown=null, exclusions=null, references=null, schemeImageUrl=null)";
            }
        }

        /**
         * Definitions section. Its toString names definition, name and source, and its equals
         * performs three comparisons.
         */
        public static final class SchemeDefinition implements Serializable {

            /**
             * Scopes its own Children/Child pair, separate from the Exclusion and
             * DetailedDescription ones, even though its printed text matches Exclusion's.
             */
            public static final class Definition implements Serializable {

                public static final class Children implements Serializable {

                    /**
                     * Prints Children(text=null), the same text as the Child classes under
                     * Exclusion and DetailedDescription.
                     */
                    public static final class Child implements Serializable {

                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof Child)) {
                                return false;
                            }
                            Objects.requireNonNull((Child) obj);
                            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public int hashCode() {
                            return 0;
                        }

                        @Override
                        public String toString() {
                            return "Children(text=null)";
                        }
                    }

                    /**
                     * Three checks, as in Exclusion.Children, yet an Exclusion.Children argument
                     * returns false at instanceof because the classes differ.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Children)) {
                            return false;
                        }
                        Objects.requireNonNull((Children) obj);
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    @Override
                    public String toString() {
                        return "Children(children=null, text=null, type=null)";
                    }
                }

                /**
                 * Two checks that both pass for nulls, so any Definition argument compares equal
                 * and a Definition.Children argument does not.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Definition)) {
                        return false;
                    }
                    Objects.requireNonNull((Definition) obj);
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "Definition(children=null, type=null)";
                }
            }

            /**
             * Three null-to-null checks. The third returns true, so every SchemeDefinition
             * argument compares equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SchemeDefinition)) {
                    return false;
                }
                Objects.requireNonNull((SchemeDefinition) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "SchemeDefinition(definition=null, name=null, source=null)";
            }
        }

        /**
         * Five comparisons, one per section name in toString. All compare null with null and pass,
         * so any LanguageDetail equals any other.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LanguageDetail)) {
                return false;
            }
            Objects.requireNonNull((LanguageDetail) obj);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                return true;
            }
            return false;
        }

        /**
         * Zero for every instance. No section hashes are combined, since there are no fields to
         * combine.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * Fixed literal printing all five section names as null.
         */
        @Override
        public String toString() {
            return "LanguageDetail(applicationProcess=null, basicDetails=null, eligibilityCriteria=null, schemeContent=null, schemeDefinitions=null)";
        }
    }

    /**
     * Four checks, then a direct true. A null argument fails instanceof, so equals(null) is false,
     * as the equals contract requires.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeListDetailResponse)) {
            return false;
        }
        // requireNonNull cannot throw here, because instanceof has already excluded null.
        Objects.requireNonNull((SchemeListDetailResponse) obj);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0, so responses used as map keys all resolve to the same entry.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Constant text: data, error, errorDescription and status print as null and statusCode as 0
     * for every response.
     */
    @Override
    public String toString() {
        return "SchemeListDetailResponse(data=null, error=null, errorDescription=null, status=null, statusCode=0)";
    }
}
