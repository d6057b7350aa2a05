package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The lists of states, qualifications and occupations: the CommonParams fields only.
 */
public class StateQualOccupationRequest extends CommonParams {
}
