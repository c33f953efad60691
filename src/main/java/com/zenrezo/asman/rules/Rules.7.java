package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Point;

/**
 * Runs the partogram clinical rules for a case, either all at once or only those affected by one
 * changed partogram field.
 */
public class Rules {
    
	/**
	 * Names the partogram field that changed. The two-argument partogramClinicalRules uses it to
	 * pick which rules to rerun. UTERINE_CONTRACTION_FREQ has no case there, so passing it
	 * evaluates nothing.
	 */
	public static enum Partogram     {FHR, DILATION, UTERINE_CONTRACTION, HEAD_DESCENT, LIQUOR, DILATION_POINT, PULSE, BP, TEMP, MOULDING, UTERINE_CONTRACTION_FREQ};

	// Its x is taken from the action line x axis of the evaluated partogram.
    Point actionLineA; 
    
    /**
     * Full evaluation that runs every rule once. The fetus count picks between the per-series FHR
     * rules and their single-baby forms. The misc rules after the branch run in both cases.
     */
    private void partogramClinicalRules(RCase aCase) {
		// For evaluating partogram clinical scenarios
		
		RCase.Partogram partogram = aCase.new Partogram();		
		// This is set before any rule runs, so rules that read actionLineA see this partogram's
		// action line. actionLineA must already hold a Point, because only its x is overwritten
		// here.
		actionLineA.x = partogram.getActionLineXAxis();
		// if more than single baby (PROCESSING TWIN)
		if(aCase.getNoOfFetus() != 1) {
			// fetal distress rules using IP FHR 
			rule69PFetalDistress1(partogram.getIpFHR1());
			rule69PFetalDistress2(partogram.getIpFHR2());
			rule69PFetalDistress3(partogram.getIpFHR3());
			rule69PFetalDistress4(partogram.getIpFHR4());
			
			rule70FetalDistress1(partogram.getIpFHR1());
			rule70FetalDistress2(partogram.getIpFHR2());
			rule70FetalDistress3(partogram.getIpFHR3());
			rule70FetalDistress4(partogram.getIpFHR4());
	
			// Every series is paired with the same dilation point. Only the FHR argument differs
			// between the four calls.
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());

			// Rule 72 gets the current contraction and the frequency of the second-last entry, not
			// the last one.
			rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			
			// The trend rules take each series' trend values together with that series' own time
			// in minutes. Keep the series numbers matched.
			rule75FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule75FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule75FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule75FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());

			rule76FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule76FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule76FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());
			
			rule81LiquorFHR1(partogram.getLiquor(), partogram.getIpFHR1());
			rule81LiquorFHR2(partogram.getLiquor(), partogram.getIpFHR2());
			rule81LiquorFHR3(partogram.getLiquor(), partogram.getIpFHR3());
			rule81LiquorFHR4(partogram.getLiquor(), partogram.getIpFHR4());
			
		} else {
				
			// The single-baby forms read only FHR series 1 and trend series 1.
			rule69PFetalDistressSingleBaby(partogram.getIpFHR1());
			rule70FetalDistressSingleBaby(partogram.getIpFHR1());
			rule71CervicalDilatationAndFHRSingleBaby(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule72FHRContractionsSingleBaby(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule74FHRDilationAndMouldingSingleBaby(partogram.getIpFHR1(),partogram.getDilationPoint(), partogram.getMoulding());
			rule75FHRTrendSingleBaby(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrendSingleBaby(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule81LiquorFHRSingleBaby(partogram.getLiquor(), partogram.getIpFHR1());
		}
		//Misc rules based on moulding, liquor, maternal pulse(bpm), Maternal Diastolic BP, dilation 
		rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
		rule78LiquorMaternalPulse(partogram.getLiquor(), partogram.getMaternalPulse());
		rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
		rule80Liquor(partogram.getLiquor());
		rule82Dilation(partogram.getDilationPoint());
		rule83Dilation(partogram.getDilationPoint());
		// Rule 84 takes the last and second-last head descent readings along with the full
		// dilation.
		rule84DescentDilation(partogram.getHeadDescentLast(), partogram.getHeadDescentLast2ndLast(), partogram.getDilation());
		rule85Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		// Rule 86 uses the last contraction frequency, while rule 87 uses the second-last. Keep
		// these arguments distinct when editing.
		rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
		rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
										partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
		rule89Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule90Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		// Rule 91 is the only rule given both the second-last and the last contraction frequency.
		rule91Contractions(partogram.getUterineContraction2ndLastFrequency(),partogram.getLastUtrineContractionFrequency());
		rule92Pulse(partogram.getPulse());	
		rule93SystolicBP(partogram.getSystolicBP());	
		rule94SystolicBP(partogram.getSystolicBP());	
		rule95SystolicBP(partogram.getSystolicBP());	
		rule96SystolicBP(partogram.getSystolicBP());	
		rule97BPDiastolic(partogram.getDiastolicBP());
		rule98BPDiastolic(partogram.getDiastolicBP());
		rule99BPDiastolic(partogram.getDiastolicBP());
		rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
		rule101Temperature(partogram.getTemp());
    } // end of method
    
	/**
	 * Incremental evaluation after a single field change. Only the rules listed under that field's
	 * case are rerun. A fresh Partogram view is built on each call, so rules read the case's
	 * current values.
	 */
	private void partogramClinicalRules(RCase aCase, Partogram partChange) {
		// For evaluating partogram clinical scenario caused by
		// single partogram change
		RCase.Partogram partogram = aCase.new Partogram();		
		// Set before the switch so that every case sees the current action line, as in the full
		// evaluation.
		actionLineA.x = partogram.getActionLineXAxis();
		
		switch (partChange) {
		case FHR: 
			// fetal distress rules using IP FHR 
			rule69PFetalDistress1(partogram.getIpFHR1());
			rule69PFetalDistress2(partogram.getIpFHR2());
			rule69PFetalDistress3(partogram.getIpFHR3());
			rule69PFetalDistress4(partogram.getIpFHR4());
			
			rule70FetalDistress1(partogram.getIpFHR1());
			rule70FetalDistress2(partogram.getIpFHR2());
			rule70FetalDistress3(partogram.getIpFHR3());
			rule70FetalDistress4(partogram.getIpFHR4());
	
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());

			rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			
			rule75FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule75FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule75FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule75FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());

			rule76FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule76FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule76FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());
			
			rule81LiquorFHR1(partogram.getLiquor(), partogram.getIpFHR1());
			rule81LiquorFHR2(partogram.getLiquor(), partogram.getIpFHR2());
			rule81LiquorFHR3(partogram.getLiquor(), partogram.getIpFHR3());
			rule81LiquorFHR4(partogram.getLiquor(), partogram.getIpFHR4());
			break;
		
		// Rule 73 is the only rule in this case that branches on fetus count. Rules 71 and 74 are
		// called in their four-series form here.
		case DILATION: 
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());
			// Same fetus-count test as the full evaluation: any count other than 1 uses the four
			// series.
			if(aCase.getNoOfFetus() != 1) {
				rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			} else {
				rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			}
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			rule82Dilation(partogram.getDilationPoint());
			rule83Dilation(partogram.getDilationPoint());
			rule84DescentDilation(partogram.getHeadDescentLast(), partogram.getHeadDescentLast2ndLast(), partogram.getDilation());
			rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			break;
			
		// Rerun only the rules that read getPulse. Rule 78 reads getMaternalPulse instead and is
		// reached through LIQUOR.
		case PULSE: 
			rule92Pulse(partogram.getPulse());
			rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
			break;
			
		// Rule 79 depends on liquor as well as diastolic BP, so it reruns under both BP and
		// LIQUOR.
		case BP: 
			rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
			rule93SystolicBP(partogram.getSystolicBP());
			rule94SystolicBP(partogram.getSystolicBP());
			rule95SystolicBP(partogram.getSystolicBP());
			rule96SystolicBP(partogram.getSystolicBP());
			rule97BPDiastolic(partogram.getDiastolicBP());
			rule98BPDiastolic(partogram.getDiastolicBP());
			rule99BPDiastolic(partogram.getDiastolicBP());
			// Rule 100 reads diastolic BP, systolic BP and pulse, so it appears under both BP and
			// PULSE.
			rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
			break;
		// Rule 88 reads the last two head descent readings together with the contraction values.
		case HEAD_DESCENT: 
			if(aCase.getNoOfFetus() != 1) {
				rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			} else {
				rule72FHRContractionsSingleBaby(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			}
			// Same arguments as in the full evaluation. Head descent is passed as the last two
			// readings only.
			rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
					partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
			break;
		case TEMP:
			rule101Temperature(partogram.getTemp());			break;
			
		case LIQUOR: 
			rule78LiquorMaternalPulse(partogram.getLiquor(), partogram.getMaternalPulse());
			rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
			rule80Liquor(partogram.getLiquor());
			break;	
			
		// Rule 86 is not rerun here, although it takes the current contraction. Only rule 87 of
		// the dilation pair is rerun.
		case UTERINE_CONTRACTION: 
			if(aCase.getNoOfFetus() != 1) {
				rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			} else {
				rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			}
			rule85Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
					partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
			rule89Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule90Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule91Contractions(partogram.getUterineContraction2ndLastFrequency(),partogram.getLastUtrineContractionFrequency());
			break;

		case MOULDING: 
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			 break;
			 
		// Unlike DILATION, this case chooses the rule 71 form by fetus count. Rules 73 and 74 are
		// not rerun here.
		case DILATION_POINT: 
			if(aCase.getNoOfFetus() != 1) {
				rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());
			} else {
				rule71CervicalDilatationAndFHRSingleBaby(partogram.getIpFHR1(), partogram.getDilationPoint());
			}
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			rule82Dilation(partogram.getDilationPoint());
			rule83Dilation(partogram.getDilationPoint());
			rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			break;
			
		// UTERINE_CONTRACTION_FREQ and any value without a case reach here and evaluate nothing.
		default: break;
		}
	}

}
